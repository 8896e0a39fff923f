/*
 * Calls atualizar on the welcome screen it was given, each time it runs.
 */
package serpro.ppgd.irpf.gui;

final class WelcomeRefresher implements Runnable
{
    private IRPFBemVindos bemVindos;

    WelcomeRefresher(final IRPFBemVindos bemVindos)
    {
        this.bemVindos = bemVindos;
    }

    @Override
    public final void run()
    {
        bemVindos.atualizar();
    }
}
