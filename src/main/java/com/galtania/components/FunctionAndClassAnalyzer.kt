/*
 * Finds declared names in Kotlin sources and lists, for each name, the files whose text passes a
 * caller-supplied test. A first walk over projectDir runs the regex on every .kt file outside
 * paths containing "/build" and collects capture group 1 into a set, so a name declared twice is
 * kept once. A second walk reads .kt and .xml files and records a file's path for each name where
 * conditionSearch(text, name) is true.
 */
package com.galtania.components

import java.io.File

internal class FunctionAndClassAnalyzer(
    private val projectDir: File,
    private val regex: Regex,
    private val conditionSearch: (String, String) -> Boolean,
) {

    fun findFunctionAndClassUsages(): Map<String, List<String>> {
        val functionAndClassUsages = mutableMapOf<String, MutableList<String>>()

        // Scan for functions and classes in the project
        val functionAndClass = mutableSetOf<String>()
        projectDir.walkTopDown().forEach { file ->
            if (file.isFile && file.extension == "kt" && !file.path.contains("/build")) {
                val fileContent = file.readText()
                // The regex needs at least one capture group, since groupValues[1] is read for
                // every match.
                val matches = regex.findAll(fileContent)
                matches.forEach { match ->
                    val functionAndClassName = match.groupValues[1]
                    functionAndClass.add(functionAndClassName)
                }
            }
        }

        // Seeding each name with an empty list keeps names that no file passes in the result,
        // which callers report as unused.
        functionAndClass.forEach { functionAndClassName ->
            functionAndClassUsages[functionAndClassName] = mutableListOf()
        }

        // Scan for usages of functions and classes across all files in the project
        projectDir.walkTopDown().forEach { file ->
            if (file.isFile && (file.extension == "kt"
                        || file.extension == "xml")
                && !file.path.contains("/build")
            ) {
                val fileContent = file.readText()

                functionAndClass.forEach { functionAndClassName ->
                    if (conditionSearch(fileContent, functionAndClassName)) {
                        functionAndClassUsages.getOrPut(functionAndClassName) { mutableListOf() }
                            .add(file.path)
                    }
                }
            }
        }

        return functionAndClassUsages
    }
}
