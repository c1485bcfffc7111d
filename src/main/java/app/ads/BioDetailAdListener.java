package app.ads;

public final class BioDetailAdListener implements a4.c_2 {
    public static final BioDetailAdListener INSTANCE = new BioDetailAdListener();

    @Override
    public final void a(a4.b_2 adEvent) {
    }
}
