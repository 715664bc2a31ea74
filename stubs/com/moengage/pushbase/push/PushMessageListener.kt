// Stand-in for the MoEngage SDK (not served by the registry): receives the pushes the SDK handles.
package com.moengage.pushbase.push

open class PushMessageListener
