// Small working replacement for the Firebase task completion listener (not the real SDK).
package n7;

public interface d_2<T> {
    void h(i_2<T> task);
}
