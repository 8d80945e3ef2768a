// Stand-in for the Codename One framework's SpanLabel (com.codename1.d.f): a label of several lines.
package com.codename1.d;

public class f extends com.codename1.l.u {
}
