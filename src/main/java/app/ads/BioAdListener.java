package app.ads;

public final class BioAdListener implements a4.c_2 {
    public static final BioAdListener INSTANCE = new BioAdListener();

    @Override
    public final void a(a4.b_2 adEvent) {
    }
}
