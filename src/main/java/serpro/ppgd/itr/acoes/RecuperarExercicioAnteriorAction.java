/*
 * Imports one or more declaration files from the previous exercise. executarAcao shows a file
 * chooser through ProcessoSwing and keeps the chosen folder in the static dirInicial for later
 * runs. It then hands the files to a ProgressMonitor shown by PainelBarraProgresso. For each file
 * the monitor reads the nirf, asks before going on over an existing declaration with that nirf,
 * imports the file and counts each success in qtdRecuperadas. At the end it closes the progress,
 * reports when anything was imported, clears in-memory state if no declaration is open and
 * notifies listeners.
 */
package serpro.ppgd.itr.acoes;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

import classes.IconLoader;
import classes.Mensagens;
import classes.ProgressMonitor;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.gui.UtilitariosGUI;
import serpro.ppgd.infraestrutura.PlataformaPPGD;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.infraestrutura.util.Tarefa;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.itr.gui.PainelBarraProgresso;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.ppgd.repositorio.RepositorioException;

public class RecuperarExercicioAnteriorAction extends ActionAb {
    /**
     * Shared by all instances. It starts as null, takes the default previous-exercise folder only
     * when that folder exists, and is replaced by the chooser's current directory after each
     * approved selection.
     */
    private static File dirInicial = null;

    /**
     * Reset to 0 before each import run and incremented once for each file imported without an
     * exception; read through getQtdRecuperadas.
     */
    int qtdRecuperadas = 0;

    private PainelBarraProgresso barraProgresso = null;

    @Override
    public boolean isFecharDeclaracaoExigido() {
        return true;
    }
    
    @Override
    protected String getChaveMensagemConfirmaFecharDeclaracao() {
        return "111125";
    }

    @Override
    public void executarAcao(ActionEvent ae) {

        StringBuilder tituloJanelas = new StringBuilder();
        tituloJanelas.append("Importar Dados da Declaração de ");
        tituloJanelas.append(ConstantesGlobais.EXERCICIO_ANTERIOR);

        final JFileChooser chooser = UtilitariosGUI.setFileChooserProperties(tituloJanelas.toString(), "Procurar em:", "Importar",
                                                                             tituloJanelas.toString());
        chooser.setApproveButtonMnemonic('R');
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setFileFilter(ITRFacade.obterNovoFileChooserFilterArquivoExercicioAnterior());
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        // With multi-selection, one run can import several files, and each file becomes one step
        // of the progress bar.
        chooser.setMultiSelectionEnabled(true);

        if (dirInicial == null) {
            dirInicial = ITRFacade.obterPastaPadraoGravadasExercicioAnterior();
            if (!dirInicial.exists()) {
                dirInicial = null;
            }
        }
        chooser.setCurrentDirectory(dirInicial);

        // The chooser dialog is shown inside a Tarefa run by ProcessoSwing, and its int result
        // comes back boxed as an Integer.
        int retorno = (Integer)ProcessoSwing.executa(new Tarefa() {
            public Object run() {
                return chooser.showDialog(PlataformaPPGD.getPlataforma().getJanelaPrincipal(), null);
            }
        });

        // If the user cancels or an error occurs, the method returns before dirInicial or
        // qtdRecuperadas change.
        if (retorno != JFileChooser.APPROVE_OPTION) {
            return;
        }
        
        dirInicial = chooser.getCurrentDirectory();

        qtdRecuperadas = 0;

        final File[] selectedFiles = chooser.getSelectedFiles();

        barraProgresso = new PainelBarraProgresso("Importando Declarações", new ProgressMonitor() {
            public Object doInBackGround() {
                // Example: with three files the maximum is 3, and the note reads 1 de 3, 2 de 3
                // and 3 de 3 as progress moves to 1, 2 and 3.
                setMax(selectedFiles.length);

                int op;
                setProgress(Integer.valueOf(0));
                for (int i = 0; i < selectedFiles.length && !cancelado(); i++) {
                    setNota((i + 1) + " de " + selectedFiles.length);
                    setProgress(Integer.valueOf(i + 1));

                    boolean excluir = false;
                    String nirf = ITRFacade.obterNirfArquivoExercicioAnterior(selectedFiles[i]);
                    // A file whose nirf is null is passed over with no message and no count.
                    if (nirf != null) {
                        if (ITRFacade.existeDeclaracao(nirf)) {
                            String msg = Mensagens.getMensagem("110350", new String[]{UtilitariosString.formataNIRF(nirf)});
                            op =
                                IconLoader.perguntarProgresso(msg, "Importar", (i + 1), selectedFiles.length, 1, 3);
                            // 0 prossegue com o arquivo, 1 pula o arquivo, demais interrompem
                            if (op == 0) {
                                // excluir is true only when the user chose to proceed over an
                                // existing declaration with the same nirf.
                                excluir = true;
                            } else if (op == 1) {
                                continue;
                            } else {
                                break;
                            }
                        }

                        try {
                            ITRFacade.recuperarDeclaracaoExercicioAnterior(selectedFiles[i], excluir);
                            // The declaration cache is cleared after every successful import,
                            // before the count grows.
                            ITRFacade.limpaCacheDeclaracoes();
                            qtdRecuperadas++;
                        } catch (RepositorioException ex) {
                            // On a repository or text-generation failure the user is asked what to
                            // do: 0 moves on to the next file, and any other answer ends the loop.
                            op =
                                IconLoader.perguntarProgresso(ex.getMessage(), "Importar", (i + 1), selectedFiles.length, 2, 1);
                            if (op != 0) {
                                break;
                            }
                        } catch (GeracaoTxtException ex) {
                            op = IconLoader.perguntarProgresso(ex.getMessage(), "importar", (i + 1), selectedFiles.length, 2, 1);
                            if (op != 0) {
                                break;
                            }
                        } catch (Exception ex) {
                            // Any other exception shows a generic message; again only 0 continues.
                            op =
                                IconLoader.perguntarProgresso("Ocorreu um erro durante a restauração", "Importar", i + 1,
                                                                 selectedFiles.length, 2, 0);
                            if (op != 0) {
                                break;
                            }
                        }
                    }
                }
                // fechar runs whether the loop finished, was cancelled or stopped early.
                fechar();
                if (qtdRecuperadas > 0) {
                    IconLoader.exibirMensagem("800105", new String[]{ConstantesGlobais.EXERCICIO_ANTERIOR});
                }
                // When no declaration is open, the cached declarations and the in-memory
                // declaration are cleared so nothing imported stays loaded.
                if (ITRFacade.getDeclaracaoAberta() == null) {
                    ITRFacade.limpaCacheDeclaracoes();
                    ITRFacade.setDeclaracaoEmMemoria(null);
                }

                GerenciadorNavegacaoItr.atualizarOuvintes();
                return null;
            }
        });
        barraProgresso.display();
        barraProgresso = null;
    }

	public int getQtdRecuperadas() {
		return qtdRecuperadas;
	}

	public void setQtdRecuperadas(int qtdRecuperadas) {
		this.qtdRecuperadas = qtdRecuperadas;
	}



}
