/*
 * Nests three empty classes, Home, Mine and Struct, inside RouteConfig.
 */
package com.lordevan.app.ui.routeConfig

class RouteConfig {
    class Home
    class Mine
    class Struct
}
