package ad.nativead.support;

// The shared instance ApiServices holds (the default-implementation holder of an API service).
public final class ApiServiceDefaultImpls {
}
