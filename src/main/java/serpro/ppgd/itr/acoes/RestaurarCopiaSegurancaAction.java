/*
 * Restores declarations from one or more backup-copy files, chosen in a multi-select chooser that
 * opens on the default saved-declarations folder. A ProgressMonitor shown by PainelBarraProgresso
 * walks through the files. For each file it reads the nirf, asks before proceeding over an
 * existing declaration with that nirf, restores the file and counts it in qtdRestauradas. After
 * each file that has a nirf, it drops the in-memory declaration and clears the cache. At the end
 * it closes the progress, reports success when anything was restored and notifies listeners.
 */
package serpro.ppgd.itr.acoes;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

import classes.IconLoader;
import classes.Mensagens;
import classes.ProgressMonitor;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.PainelBarraProgresso;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.repositorio.RepositorioException;

public class RestaurarCopiaSegurancaAction extends ActionAb {

    /**
     * Set to 0 at the start of each run inside the monitor and incremented once for each call to
     * restaurarDeclaracao that returns normally.
     */
    int qtdRestauradas = 0;

    private PainelBarraProgresso barraProgresso = null;
    
    @Override
    public boolean isFecharDeclaracaoExigido() {
        return true;
    }

    @Override
    protected String getChaveMensagemConfirmaFecharDeclaracao() {
        return "111126";
    }
    
    @Override
    public void executarAcao(ActionEvent arg0) {
        final JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Restaurar Cópia de Segurança", "Procurar em:", "Restaurar", "Restaura cópia de segurança");

        chooser.setApproveButtonMnemonic('R');
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setFileFilter(ITRFacade.obterNovoFileChooserFilterArquivoCopiaSeguranca());
        chooser.setMultiSelectionEnabled(true);
        chooser.setCurrentDirectory(ITRFacade.obterPastaPadraoGravadas());
        // Unlike the previous-exercise import, this chooser is shown directly rather than through
        // ProcessoSwing, and no folder is remembered between runs.
        int retorno = chooser.showDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), null);
        if (retorno == JFileChooser.APPROVE_OPTION) {
            final File[] selectedFiles = chooser.getSelectedFiles();

            barraProgresso = new PainelBarraProgresso("Restaurando Cópias", new ProgressMonitor() {
                public Object doInBackGround() {
                    setMax(selectedFiles.length);

                    int op;
                    setProgress(Integer.valueOf(0));
                    qtdRestauradas = 0;
                    for (int i = 0; i < selectedFiles.length && !cancelado(); i++) {
                        setNota((i + 1) + " de " + selectedFiles.length);
                        setProgress(Integer.valueOf(i + 1));

                        boolean excluir = false;
                            String nirf = ITRFacade.obterNirfArquivoCopiaSeguranca(selectedFiles[i]);
                            // A null nirf shows a message only when the file does not exist; an
                            // existing file without a nirf is skipped silently.
                            if (nirf == null) {
                                if (!selectedFiles[i].exists()) {
                                    IconLoader.exibirMensagem("800295");
                                }
                            } else {
                                if (ITRFacade.existeDeclaracao(nirf)) {
                                    String msg = Mensagens.getMensagem("110350", new String[]{UtilitariosString.formataNIRF(nirf)});
                                    op = IconLoader.perguntarProgresso(msg, "Restaurar", (i + 1), selectedFiles.length, 1, 3);
                                    // 0 prossegue com o arquivo, 1 pula o arquivo, demais interrompem
                                    if (op == 0) {
                                        excluir = true;
                                    } else if (op == 1) {
                                        continue;
                                    } else {
                                        break;
                                    }
                                }


                                try {
                                    // The third argument is true here, while restoring a saved
                                    // declaration passes false.
                                    ITRFacade.restaurarDeclaracao(selectedFiles[i], excluir, true);
                                    qtdRestauradas++;
                                } catch (RepositorioException ex) {
                                    // On a repository failure the user is asked what to do: 0
                                    // continues with the next file, and any other answer stops the
                                    // loop.
                                    op = IconLoader.perguntarProgresso(ex.getMessage(), "Declaração", (i + 1), selectedFiles.length, 2, 1);
                                    if (op != 0) {
                                        break;
                                    }
                                } catch (Exception ex) {
                                    // Other exceptions show a generic message; only 0 continues.
                                    op = IconLoader.perguntarProgresso("Ocorreu um erro durante a restauração", "Declaração", (i + 1), selectedFiles.length, 2, 0);
                                    if (op != 0) {
                                        break;
                                    }
                                }
                                // Runs after every file with a nirf, whether it succeeded or
                                // failed. It is bypassed when the user skipped or stopped, because
                                // continue and break jump past it.
                                ITRFacade.setDeclaracaoEmMemoria(null);
                                ITRFacade.limpaCacheDeclaracoes();
                            }
                    }
                    fechar();
                    if (qtdRestauradas > 0) {
                        IconLoader.exibirMensagem("110330");
                    }

                    GerenciadorNavegacaoItr.atualizarOuvintes();
                    return null;
                }});
            barraProgresso.display();
            barraProgresso = null;


        }
    }
}
