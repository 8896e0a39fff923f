/*
 * Restores saved declaration files chosen in a multi-select chooser and copies each file into the
 * saved and transmitted folders, together with its receipt when one matches. A ProgressMonitor
 * shown by PainelBarraProgresso handles each file: it reads the nirf, asks before proceeding over
 * an existing declaration, looks up the receipt, restores the declaration and then calls
 * copiaDecRec. Each failure is reported, and the user chooses whether to go on; an unexpected
 * failure also removes the declaration it may have created. At the end the progress closes,
 * success is reported when anything was restored and listeners are updated.
 */
package serpro.ppgd.itr.acoes;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

import classes.ItrFileManager;
import classes.IconLoader;
import classes.Mensagens;
import classes.ProgressMonitor;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.PainelBarraProgresso;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosArquivo;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.repositorio.RepositorioException;

public class RestaurarDeclaracaoGravadaAction extends ActionAb {

    /**
     * Reset to 0 at the start of each run and incremented only after both restaurarDeclaracao and
     * copiaDecRec return normally.
     */
    int qtdRestauradas = 0;

    private PainelBarraProgresso barraProgresso = null;

    @Override
    public boolean isFecharDeclaracaoExigido() {
        return true;
    }
    
    @Override
    protected String getChaveMensagemConfirmaFecharDeclaracao() {
        return "111127";
    }
    
    @Override
    public void executarAcao(ActionEvent arg0) {
        final JFileChooser chooser = UtilitariosGUI.setFileChooserProperties("Restaurar Declaração Gravada para Entrega à RFB",
                                                                             "Procurar em:", "Restaurar", "Restaura Gravada");

        chooser.setApproveButtonMnemonic('R');
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setFileFilter(ITRFacade.obterNovoFileChooserFilterArquivoDec());
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(true);
        chooser.setCurrentDirectory(ITRFacade.obterPastaPadraoGravadas());
        int retorno = chooser.showDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), null);
        if (retorno == JFileChooser.APPROVE_OPTION) {
            final File[] selectedFiles = chooser.getSelectedFiles();

            barraProgresso = new PainelBarraProgresso("Restaurando Declarações", new ProgressMonitor() {
                public Object doInBackGround() {
                    setMax(selectedFiles.length);

                    int op;
                    setProgress(Integer.valueOf(0));
                    qtdRestauradas = 0;
                    for (int i = 0; i < selectedFiles.length && !cancelado(); i++) {
                        setNota((i + 1) + " de " + selectedFiles.length);
                        setProgress(Integer.valueOf(i + 1));

                        boolean excluir = false;
                        String nirf = ITRFacade.obterNirfArquivoDeclaracao(selectedFiles[i]);
                        // A null nirf shows a message only when the file is missing; otherwise the
                        // file is skipped without notice.
                        if (nirf == null) {
                            if (!selectedFiles[i].exists()) {
                                IconLoader.exibirMensagem("800295");
                            }
                        } else {
                            if (ITRFacade.existeDeclaracao(nirf)) {
                                String msg = Mensagens.getMensagem("110350", new String[]{UtilitariosString.formataNIRF(nirf)});
                                op =
                                    IconLoader.perguntarProgresso(msg, "Restaurar", (i + 1), selectedFiles.length, 1, 3);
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
                                File recibo = ItrFileManager.getReciboFile(selectedFiles[i]);
                                // recibo que nao confere com a declaracao e descartado
                                if (recibo != null && !ITRFacade.obterNovoFileFilterArquivoDecTransmitida().accept(selectedFiles[i])) {
                                    // Example: if a receipt sits beside the file but the
                                    // transmitted filter rejects the file, the file is restored
                                    // and copied as if it had no receipt. That path also deletes
                                    // any receipt of that name in the saved folder.
                                    recibo = null;
                                }
                                // The third argument is false here, while the backup restore
                                // passes true. The restore runs before copying, so a restore
                                // exception skips the copies.
                                ITRFacade.restaurarDeclaracao(selectedFiles[i], excluir, false);
                                copiaDecRec(selectedFiles[i], recibo);
                                qtdRestauradas++;
                                } catch (RepositorioException ex) {
                                        // A repository failure asks the user without removing
                                        // anything: 0 continues, and any other answer stops.
                                        op =
                                        IconLoader.perguntarProgresso(ex.getMessage(), "Declaração", (i + 1), selectedFiles.length, 2, 1);
                                        if (op != 0) {
                                            break;
                                        }
                                } catch (Exception ex) {
                                // On an unexpected error a partially restored declaration is
                                // removed when no existing one was chosen to be overwritten,
                                // so a failed file leaves no half-imported record.
                                if (!excluir && ITRFacade.existeDeclaracao(nirf)) {
                                    ITRFacade.excluirDeclaracao(nirf);
                                }
                                        // After an unexpected error, only 0 continues.
                                        op =
                                        IconLoader.perguntarProgresso("Ocorreu um erro durante a restauração", "Declaração", (i + 1),
                                                                         selectedFiles.length, 2, 0);
                                        if (op != 0) {
                                            break;
                                        }
                                }
                            // The cache and the in-memory declaration are cleared after every file
                            // with a nirf that was neither skipped nor stopped on.
                            ITRFacade.limpaCacheDeclaracoes();
                            ITRFacade.setDeclaracaoEmMemoria(null);
                        }
                    }
                    fechar();
                    if (qtdRestauradas > 0) {
                        IconLoader.exibirMensagem("110330");
                    }

                    GerenciadorNavegacaoItr.atualizarOuvintes();
                    return null;
                }
            });
            barraProgresso.display();
            barraProgresso = null;
        }
    }

    /**
     * Copies the declaration into the saved folder. With a receipt, it also copies the receipt
     * there and copies both files into the transmitted folder. Without a receipt, it deletes any
     * receipt that getReciboFile finds for the copy now in the saved folder, so an old receipt
     * does not stay beside the restored file.
     */
    final void copiaDecRec(File origem, File origemRecibo) {
        UtilitariosArquivo.copiaArquivo(origem.toString(), FabricaUtilitarios.getPathCompletoDirGravadas());
        if (origemRecibo != null) {
            // Example: with a receipt, four copies are made, the declaration and the receipt into
            // each of the two folders.
            UtilitariosArquivo.copiaArquivo(origemRecibo.toString(), FabricaUtilitarios.getPathCompletoDirGravadas());
            UtilitariosArquivo.copiaArquivo(origem.toString(), FabricaUtilitarios.getPathCompletoDirTransmitidas());
            UtilitariosArquivo.copiaArquivo(origemRecibo.toString(), FabricaUtilitarios.getPathCompletoDirTransmitidas());
                } else {
            File recibo = ItrFileManager.getReciboFile(new File(FabricaUtilitarios.getPathCompletoDirGravadas() + File.separator + origem.getName()));
            if (recibo != null) {
                recibo.delete();
            }
        }
    }
}
