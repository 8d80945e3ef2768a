// Stand-in for the Codename One framework's Style: keeps the margins.
package com.codename1.l.g;

public class f {
    private final int[] margin = new int[4];

    public void b(int side, int value) {
        margin[side] = value;
    }
}
