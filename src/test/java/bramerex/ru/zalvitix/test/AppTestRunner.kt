package bramerex.ru.zalvitix.test

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox

/**
 * Robolectric as the app's host: like Android, it installs the content providers the manifest
 * declares (Firebase's init provider among them) before Application.onCreate.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun getSandbox(method: FrameworkMethod): AndroidSandbox {
        val sandbox = super.getSandbox(method)
        val environment = sandbox.testEnvironment
        // The setter is looked up by name on the environment's runtime class, so a Robolectric
        // without it fails here with NoSuchMethodException.
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        return sandbox
    }
}
