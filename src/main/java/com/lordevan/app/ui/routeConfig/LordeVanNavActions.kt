/*
 * Declares LordeVanNavActions, an empty class with no members.
 */
package com.lordevan.app.ui.routeConfig

class LordeVanNavActions
