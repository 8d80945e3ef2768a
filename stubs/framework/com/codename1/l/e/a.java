// Stand-in for the Codename One framework's layout base class: layouts only keep their settings.
package com.codename1.l.e;

public abstract class a {
}
