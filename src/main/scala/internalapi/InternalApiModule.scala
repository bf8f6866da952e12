package internalapi

import javax.inject.{Inject, Singleton}
import play.api.inject.{ApplicationLifecycle, SimpleModule, bind}
import scala.concurrent.Future

/**
 * Enabled in application.conf: starts InternalApiObject.lifecycle when the Play application starts
 * and stops it when the application stops.
 */
class InternalApiModule extends SimpleModule(bind[InternalApiStart].toSelf.eagerly())

@Singleton
class InternalApiStart @Inject()(applicationLifecycle: ApplicationLifecycle) {
  InternalApiObject.lifecycle.start()
  applicationLifecycle.addStopHook(() => Future.successful(InternalApiObject.lifecycle.stop()))
}
