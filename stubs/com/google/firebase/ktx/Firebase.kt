// Stand-in for the Firebase KTX entry object (com.google.firebase.ktx.Firebase), which the registry does not serve.
package com.google.firebase.ktx

object Firebase
