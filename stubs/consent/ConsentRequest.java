// Small working replacement for a request of the network request library (not the real library): a GET of the URL in the system property consent.url.
package consent;

import network.RequestListeners;

public final class ConsentRequest {
    final RequestListeners.SuccessListener<String> successListener;
    final RequestListeners.ErrorListener errorListener;

    public ConsentRequest(RequestListeners.SuccessListener<String> successListener, RequestListeners.ErrorListener errorListener) {
        this.successListener = successListener;
        this.errorListener = errorListener;
    }
}
