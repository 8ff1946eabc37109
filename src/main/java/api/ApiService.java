package api;

/** DI key of the ad API service. */
public final class ApiService {
}
