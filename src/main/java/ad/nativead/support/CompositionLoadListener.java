package ad.nativead.support;

public interface CompositionLoadListener {
    void onCompositionLoaded(iLllILlIiiiILLLILlLiIilIiIilLLIlilIiliIi composition);
}
