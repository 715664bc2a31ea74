// Stand-in for Fotoapparat's preview surface (not served by the registry).
package io.fotoapparat.view

interface CameraRenderer
