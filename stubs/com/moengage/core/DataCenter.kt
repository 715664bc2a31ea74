// Stand-in for the MoEngage SDK (not served by the registry): the data centre an app reports to.
package com.moengage.core

enum class DataCenter {
    DATA_CENTER_1
}
