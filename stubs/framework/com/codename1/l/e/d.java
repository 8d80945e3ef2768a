// Stand-in for the Codename One framework's GridLayout (com.codename1.l.e.d).
package com.codename1.l.e;

public class d extends a {
    private final int rows;
    private final int columns;

    public d(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public String toString() {
        return "GridLayout(" + rows + "x" + columns + ")";
    }
}
