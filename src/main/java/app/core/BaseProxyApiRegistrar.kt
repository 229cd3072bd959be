/*
 * Registers Pigeon proxy-API message handlers on a Flutter BinaryMessenger and owns the
 * InstanceManager they share. Construction builds that manager with a listener: when an instance
 * is released, the listener asks the Dart side, through ProxyApiHost, to drop its strong
 * reference, and logs any failure. setUp attaches ProxyApiHost and the listed API implementations,
 * which subclasses supply as abstract properties. clearHandlers detaches the same set by passing
 * null. The codec is created on first use and then reused.
 */
package app.core

import android.util.Log
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** Handles initialization of Pigeon ProxyApi's and their message handlers. */
abstract class BaseProxyApiRegistrar(
  val binaryMessenger: BinaryMessenger,
) {
  /**
   * Only this class can change this flag, because its setter is private.
   */
  var ignoreCalls: Boolean = false
    private set

  val instanceManager: InstanceManager

  /**
   * Backing field for codec; it stays null until the codec is first read.
   */
  private var _codec: MessageCodec<Any>? = null

  /**
   * The first read creates a ProxyMessageCodec bound to this registrar, and later reads return
   * that same instance.
   */
  val codec: MessageCodec<Any>
    get() {
      if (_codec == null) {
        _codec = ProxyMessageCodec(this)
      }
      return _codec!!
    }

  /**
   * The manager is built here rather than in setUp, so it exists as soon as the object does and
   * before any handler is attached.
   */
  init {
    instanceManager = InstanceManager.create(StrongRefReleaser(ProxyApiHost(binaryMessenger)))
  }

  /**
   * Reads subclass-overridden API properties, so call it only after the subclass is fully
   * constructed. ProxyApiHost gets the instance manager; each other API gets its own
   * implementation.
   */
  fun setUp() {
    ProxyApiHost.setUpMessageHandlers(binaryMessenger, instanceManager)
    PigeonApiOx.setUpMessageHandlers(binaryMessenger, this.oxApi)
    PigeonApiS1a.setUpMessageHandlers(binaryMessenger, this.s1aApi)
    PigeonApiO0a.setUpMessageHandlers(binaryMessenger, this.o0aApi)
    PigeonApiMy.setUpMessageHandlers(binaryMessenger, this.myApi)
    PigeonApiG2a.setUpMessageHandlers(binaryMessenger, this.g2aApi)
    PigeonApiUx.setUpMessageHandlers(binaryMessenger, this.uxApi)
    PigeonApiOz.setUpMessageHandlers(binaryMessenger, this.ozApi)
    PigeonApiBy.setUpMessageHandlers(binaryMessenger, this.byApi)
    PigeonApiS0a.setUpMessageHandlers(binaryMessenger, this.s0aApi)
    PigeonApiQy.setUpMessageHandlers(binaryMessenger, this.qyApi)
    PigeonApiRx.setUpMessageHandlers(binaryMessenger, this.rxApi)
    PigeonApiVy.setUpMessageHandlers(binaryMessenger, this.vyApi)
    PigeonApiEy.setUpMessageHandlers(binaryMessenger, this.eyApi)
    PigeonApiJy.setUpMessageHandlers(binaryMessenger, this.jyApi)
  }

  /**
   * Passing null detaches each handler that setUp attached. This list must stay in step with
   * setUp, or a handler will be left behind.
   */
  fun clearHandlers() {
    ProxyApiHost.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiOx.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiS1a.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiO0a.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiMy.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiG2a.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiUx.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiOz.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiBy.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiS0a.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiQy.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiRx.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiVy.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiEy.setUpMessageHandlers(binaryMessenger, null)
    PigeonApiJy.setUpMessageHandlers(binaryMessenger, null)
  }

  /**
   * Subclasses provide these implementations; setUp and clearHandlers read only the ones they
   * name.
   */
  abstract val myApi: PigeonApiMy
  abstract val byApi: PigeonApiBy
  abstract val eyApi: PigeonApiEy
  abstract val g2aApi: PigeonApiG2a
  abstract val i2aApi: PigeonApiI2a
  abstract val ixApi: PigeonApiIx
  abstract val jyApi: PigeonApiJy
  abstract val o0aApi: PigeonApiO0a
  abstract val ozApi: PigeonApiOz
  abstract val oxApi: PigeonApiOx
  abstract val qyApi: PigeonApiQy
  abstract val qzApi: PigeonApiQz
  abstract val rxApi: PigeonApiRx
  abstract val s0aApi: PigeonApiS0a
  abstract val s1aApi: PigeonApiS1a
  abstract val szApi: PigeonApiSz
  abstract val uxApi: PigeonApiUx
  abstract val vyApi: PigeonApiVy
  abstract val uzApi: PigeonApiUz
  abstract val wxApi: PigeonApiWx
  abstract val wzApi: PigeonApiWz

  /**
   * Links the local instance manager to the Dart side, so that a release here is reported over the
   * same messenger.
   */
  private class StrongRefReleaser(
    private val proxyApiHost: ProxyApiHost,
  ) : InstanceManager.InstanceManagerListener {
    override fun onRelease(identifier: Long) {
      // The result arrives asynchronously in this callback. On failure it is only logged; nothing
      // is retried or rethrown.
      proxyApiHost.removeStrongReference(identifier) {
        if (it.isFailure) {
          Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: $identifier")
        }
      }
    }
  }
}
