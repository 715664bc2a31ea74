/*
 * Mutable holder of an image Int, title and subtitle; texts default empty.
 */
package com.galtania.components.slider

class FdOnBoardingImage(var image: Int, var title: String = "", var subTitle: String = "")
