// Stand-in for the Codename One framework's PushCallback (com.codename1.j.a_2); no push service
// is rebuilt here.
package com.codename1.j;

public interface a_2 {
}
