/*
 * Data holder for a version-check result: latest version, priority, an interval count, and a title
 * and message, all with defaults.
 */
package com.galtania.domain.sharing.model

import com.galtania.commons.ext.emptyString

data class CheckVersion(
        val latestVersion: String = emptyString(),
        val priority: String = emptyString(),
        val midInterval: Int = 0,
        val title: String = emptyString(),
        val message: String = emptyString()
)
