// Stand-in backend: the list of service families the server answers.
package stubserver

object Routes {
    private var installed = false

    fun install() {
        if (installed) return
        installed = true
        Accounts.install()
        Content.install()
        Community.install()
        Services.install()
        Shop.install()
    }
}
