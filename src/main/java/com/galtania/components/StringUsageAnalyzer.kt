/*
 * Lists string resource names and the files that mention them. The first walk reads .xml files
 * outside "/build" whose path contains "/strings" and collects the name of each <string
 * name="..."> element. The second walk reads .xml, .java and .kt files outside "/build" whose path
 * lacks "/strings.xml", and for each name whose text appears in a file, records that file's path.
 */
package com.galtania.components

import java.io.File

internal class StringUsageAnalyzer(private val projectDir: File) {

    fun findStringUsages(): Map<String, List<String>> {
        var stringsValues = mutableListOf<String>()

        // Scan for string resource names in the strings files of the project
        projectDir.walkTopDown().forEach { file ->
            if (file.isFile && file.extension == "xml" && ! file.path.contains("/build") && file.path.contains("/strings")) {
                val fileContent = file.readText()
                // The > must follow the closing quote directly, so an element with further
                // attributes is not collected.
                val regexString = Regex("<string name=\"([^\"]+)\">") // Matches `string` elements
                val matchesString = regexString.findAll(fileContent)
                matchesString.forEach { match ->
                    val stringsValue = match.groupValues[1]
                    stringsValues.add(stringsValue)
                }
            }
        }

        val stringsXmlUsages = mutableMapOf<String, MutableList<String>>()

        // Map keys collapse a name declared in several strings files, for example per-locale
        // folders, into one entry.
        stringsValues.forEach { stringXmlName ->
            stringsXmlUsages[stringXmlName] = mutableListOf()
        }

        // Scan for usages of string names from strings.xml across all XML, Java and Kotlin files in the project
        projectDir.walkTopDown().forEach { file ->
            if (file.isFile &&
                (file.extension == "xml" || file.extension == "java" || file.extension == "kt")
                && ! file.path.contains("/build")
                && ! file.path.contains("/strings.xml")
                ) {

                val fileContent = file.readText()

                // distinct() stops a name collected several times from adding the same path once
                // per duplicate.
                stringsValues.distinct().forEach { stringsValue ->
                    if (fileContent.contains(stringsValue)) {
                        stringsXmlUsages.getOrPut(stringsValue) { mutableListOf() }.add(file.path)
                    }
                }
            }
        }

        return stringsXmlUsages
    }
}
