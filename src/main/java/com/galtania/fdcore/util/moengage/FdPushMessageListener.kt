package com.galtania.fdcore.util.moengage

import com.moengage.pushbase.push.PushMessageListener

/**
 * The app's listener for MoEngage pushes, registered in FdApplication.
 */
class FdPushMessageListener : PushMessageListener()
