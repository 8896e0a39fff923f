/*
 * Disables the shared button IRPFBemVindos.botaoAcao each time it runs.
 */
package serpro.ppgd.irpf.gui;

final class DisableButtonTask implements Runnable
{
    DisableButtonTask(final IRPFBemVindos bemVindos)
    {
    }

    @Override
    public final void run()
    {
        IRPFBemVindos.botaoAcao.setEnabled(false);
    }
}
