/*
 * NavigationType singleton declared as a plain object, so its toString is the default one rather
 * than its name.
 */
package com.galtania.commons.enums

object NavMission: NavigationType
