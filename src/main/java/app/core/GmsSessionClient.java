package app.core;

/** Session client on top of a Play services API client. */
public interface GmsSessionClient extends com.google.android.gms.common.api.a.f {

  /**
   * Adds disconnect and listener registration to the Play services client type.
   */
  void disconnect();

  /**
   * Adds a listener.
   *
   * @param listener The listener to add.
   */
  void addListener(SessionListener listener);
}
