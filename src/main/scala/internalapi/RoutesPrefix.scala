/*
 * Mutable route prefix that defaults to "/"; byNamePrefix rereads the current value on each call.
 */
package internalapi {
  object RoutesPrefix {
    private var _prefix: String = "/"
    def setPrefix(p: String): Unit = {
      _prefix = p
    }
    def prefix: String = _prefix
    val byNamePrefix: Function0[String] = { () => prefix }
  }
}
