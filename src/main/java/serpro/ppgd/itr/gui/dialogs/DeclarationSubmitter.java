/*
 * Drives the delivery of one ITR declaration in steps. submitDeclaration checks the declaration's
 * pending items and asks the user how to go on, generateDeclarationFile writes the delivery file
 * into declarationFile, and sendDeclaration hands that file to a DeclarationSendTask. Each step
 * reports by an int code, and sendDeclaration returns 0 without sending if no file was generated
 * first. The Receitanet client is fetched once and kept in a static field shared by all instances.
 */
package serpro.ppgd.itr.gui.dialogs;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import classes.FileFormatter;
import classes.IconLoader;
import classes.Mensagens;
import serpro.ppgd.formatosexternos.txt.excecao.GeracaoTxtException;
import serpro.ppgd.infraestrutura.util.ProcessoSwing;
import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.ITRFacade;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.itr.gui.GerenciadorNavegacaoItr;
import serpro.ppgd.negocio.Pendencia;
import serpro.ppgd.negocio.util.FabricaUtilitarios;
import serpro.ppgd.negocio.util.UtilitariosString;
import serpro.receitanet.Receitanet;

final class DeclarationSubmitter {

	private int count = 0;
	/**
	 * Filled lazily by getReceitanet. A failed lookup leaves it null, so the next call tries
	 * again.
	 */
	private static Receitanet receitanet = null;
	File declarationFile = null;

	private DeclarationSubmitter() {
		ITRFacade.obterPastaPadraoTransmitidas();
	}

	DeclarationSubmitter(byte marker) {
		this();
	}
	
	public final int generateDeclarationFile(File archive, IdentificadorDeclaracao identifier, int x, int y) {		

		try {
			// Each success replaces the earlier file, so sendDeclaration sends the file generated
			// most recently.
			this.declarationFile = ITRFacade.gravarParaEntrega(archive, identifier.getNirf().asString());
			this.count += 1;
		} catch (GeracaoTxtException e) {
			// A generation error shows its own message, and any other failure shows message 110270
			// with the formatted NIRF. Both paths return 0 and leave declarationFile unchanged.
			IconLoader.perguntarProgresso(e.getMessage(), "Declaração", x, y, 2, 0);
			return 0;

		} catch (Exception e) {
			String nirf = identifier.getNirf().asString();
			String msgGeracao = Mensagens.getMensagem("110270", new String[] { UtilitariosString.formataNIRF(nirf) });
			IconLoader.perguntarProgresso(msgGeracao, "Declaração", x, y, 2, 0);
			return 0;
		}

		return 5;
	}

	public static Receitanet getReceitanet() {
		try {
			if(receitanet == null)
				receitanet = ITRFacade.getReceitanet();
			return receitanet;
		} catch (Exception e) {
			IconLoader.exibirMensagem("110145");
			// Shows message 110145 and returns null, which sendDeclaration turns into code 3.
			return null;
		}
	}

	public final int sendDeclaration(final boolean eJaTrasmitida, final int x, final int y) {

		// Receitanet indisponível
		if (getReceitanet() == null)
			return 3;

		if (this.declarationFile == null)
			return 0;

		// ProcessoSwing.executa runs the task and yields the Integer built by
		// DeclarationSendTask.run, either 0 or 3. eJaTrasmitida becomes the task's confirm flag.
		Integer result = (Integer) ProcessoSwing.executa(new DeclarationSendTask(this, eJaTrasmitida, x, y));

		return result.intValue();
	}

	public final int submitDeclaration(IdentificadorDeclaracao declaracao, int x, int y) {

		try {

			List listaPendencia = ITRFacade.verificarPendencias(declaracao.getNirf().asString());
			PainelConfirmarEntregar caixaDialogo = null;
			PainelConfirmarExibirPendencias caixaDialogoPendencias = null;
			int severidadeA = 0;
			int severidadeB = 0;

			// Counts pending items by severity: 2 goes to severidadeA, 3 or 5 goes to severidadeB,
			// and other levels are ignored. For example, severities 2, 2, 5 give A=2 and B=1, so
			// the severidadeB dialog is shown.
			for (Iterator iterator = listaPendencia.iterator(); iterator.hasNext(); ) {

				Pendencia pendencia = (Pendencia) iterator.next();
				if (pendencia.getSeveridade() == 2) {
					severidadeA++;
				}
				if (pendencia.getSeveridade() == 3 || pendencia.getSeveridade() == 5) {
					severidadeB++;
				}
			}

			// Stays 5 when no counted pending item exists, so the loop runs once, shows nothing
			// and returns 5.
			int escolha = 5;

			do {

				// Pendências de severidade 3 ou 5 têm prioridade sobre as de severidade 2.
				if (severidadeB > 0) {

					caixaDialogoPendencias = new PainelConfirmarExibirPendencias( 	
							declaracao.getNirf().getConteudoFormatado(), 
							declaracao.getNomeImovel().getConteudoFormatado(), x, y, 
							UtilitariosString.insereQuebraDeLinha(Mensagens.getMensagem("110120"), 60, "<br>"), false);
					IconLoader.exibirDialogo(caixaDialogoPendencias, true, "Entregar Declaração à RFB", false);
					

					switch (caixaDialogoPendencias.getSelectedOption()) {

						case 2:
							escolha = 1;
							break;
						case 3:
							escolha = 3;
							break;
						default:
							escolha = 0;
							break;
					}
				} else if (severidadeA > 0) {

					File xmlDecFile = null;
					xmlDecFile = ITRFacade.obterPastaPadraoGravadas();

					// On this dialog option 4 keeps code 5, the same code as having no pending
					// items. The severidadeB dialog has no such option.
					caixaDialogo = new PainelConfirmarEntregar(	
							declaracao.getNirf().getConteudoFormatado(),  
							declaracao.getNomeImovel().getConteudoFormatado(), x, y,
							Mensagens.getMensagem("110105") + "<br>" + 
							FileFormatter.abreviarCaminho(xmlDecFile, 77, 37));
					IconLoader.exibirDialogo(caixaDialogo, true, "Entregar Declaração à RFB", false);


					switch (caixaDialogo.getSelectedOption()) {

						case 2:
							escolha = 1;
							break;
						case 3:
							escolha = 3;
							break;
						case 4:
							escolha = 5;
							break;
						default:
							escolha = 0;
							break;
					}
				}

				// Exibe a relação de pendências
				if (escolha == 1) {

					IdentificadorDeclaracao identificador = declaracao;
					DeclaracaoITR dec = ITRFacade.obterDeclaracaoRepositorio(declaracao.getNirf().asString());
					PainelVerificarPendenciasPopup verificarPendenciasPopup = null;

					verificarPendenciasPopup = new PainelVerificarPendenciasPopup(FabricaUtilitarios.verificarPendencias(dec));
					verificarPendenciasPopup.loadPendencias();

					if (dec != null)
						IconLoader.exibirDialogo(verificarPendenciasPopup, true, "Relação de Pendências", false);

					switch (verificarPendenciasPopup.getSelectedOption()) {

						case 1:
							// Volta a exibir a confirmação de entrega
							escolha = 7;
							break;
						case 2:
							IdentificadorDeclaracao id = dec.getIdentificadorDeclaracao();
							GerenciadorNavegacaoItr.abrirDeclaracao(id, false);
							verificarPendenciasPopup.closePopup();
							escolha = 3;
							break;
						case 3:
							identificador = dec.getIdentificadorDeclaracao();
							verificarPendenciasPopup.finishReview(identificador);
							escolha = 3;
							break;
						default:
							escolha = 3;
							break;
					}
				}
			} while (escolha == 7);

			// Only 0, 3 or 5 can reach here. The catch below also returns 0 after showing message
			// 110270.
			return escolha;

		} catch (Exception e) {
			e.printStackTrace();
			String nirf = declaracao.getNirf().getConteudoFormatado();
			IconLoader.exibirMensagem("110270", new String[] { nirf });
			return 0;
		}
	}
}
