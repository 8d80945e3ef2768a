// Stand-in for the framework's JSON exception (a.a.a.a.b_2), over org.json.
package a.a.a.a;

public class b_2 extends Exception {
    public b_2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
