package com.lordevan.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The start command (see README): the app against the stub server, a screenshot and the route. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w392dp-h850dp-xxhdpi")
class AppStart {
    @Test
    fun start() {
        val app = AppDriver().start()
        val png = app.screenshot("start")
        println("stub server: ${AppDriver.stub.baseUrl()}")
        println("route shown: ${app.route()}")
        println("screenshot: ${png.absolutePath}")
        println("text on screen:\n" + app.screenText())
    }
}
