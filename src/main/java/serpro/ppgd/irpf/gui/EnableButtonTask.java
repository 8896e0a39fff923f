/*
 * Enables the shared button IRPFBemVindos.botaoAcao each time it runs.
 */
package serpro.ppgd.irpf.gui;

final class EnableButtonTask implements Runnable
{
    EnableButtonTask(final IRPFBemVindos bemVindos)
    {
    }

    @Override
    public final void run()
    {
        IRPFBemVindos.botaoAcao.setEnabled(true);
    }
}
