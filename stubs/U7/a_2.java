// Stand-in for a kind-switched Runnable of the shipped build under the obfuscated name U7.a_2
package U7;

public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
