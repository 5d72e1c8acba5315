// Small working replacement for the request library's listener interfaces (not the real library).
package network;

public final class RequestListeners {
    private RequestListeners() {
    }

    public interface SuccessListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }
}
