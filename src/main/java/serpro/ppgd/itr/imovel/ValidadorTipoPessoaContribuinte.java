/*
 * Handles a change of the person-type option on the Imovel. If the stored type is "1" and
 * getValorOpcaoDoLogico() is "2", or the reverse, and contribuinte data is already filled,
 * validation returns a message and records how much data to clear. On confirmation, acaoOk clears
 * the contribuinte fields, resets isento to NAO and hides the message buttons of their edit
 * fields. The flag shared by the two calls is written only in validarImplementado, so acaoOk acts
 * on the outcome of the last validation.
 */
package serpro.ppgd.itr.imovel;

import classes.Mensagens;

import serpro.ppgd.gui.pendencia.MapeamentoInformacaoEditCampo;
import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoLogico;

public final class ValidadorTipoPessoaContribuinte
	extends ValidadorImpeditivoLogico {
	private DeclaracaoITR declaracao = null;
	
	/**
	 * Starts true and changes only when a message is returned: false on the type "1" path, true on
	 * the type "2" path.
	 */
	private boolean manterDadosContribuinte = true;

	public ValidadorTipoPessoaContribuinte(String nomeTarefa, DeclaracaoITR declaracaoAux) {
		super(nomeTarefa);
		declaracao = declaracaoAux;
	}

	public final void acaoOk() {

		// Birth date, spouse CPF and inventariante data are cleared only when the type "1" path
		// raised the message.
		if(!manterDadosContribuinte){
			declaracao.getContribuinte().getDataNascimento().clear();
			declaracao.getContribuinte().getCpfConjuge().clear();
			declaracao.getContribuinte().getCpfInventariante().clear();
			declaracao.getContribuinte().getNomeInventariante().clear();
			declaracao.getImovel().getIsento().setConteudo(Logico.NAO);
		}

		
		// NI, name, representative data and isento are reset on every confirmation, whichever path
		// raised the message.
		declaracao.getContribuinte().getNi().clear();
		declaracao.getContribuinte().getNomeContribuinte().clear();
		declaracao.getContribuinte().getCpfRepresentante().clear();
		declaracao.getContribuinte().getNomeRepresentante().clear();
		declaracao.getImovel().getIsento().setConteudo(Logico.NAO);
		
		
		ocultarBotaoMensagem(declaracao.getContribuinte().getNi());
		ocultarBotaoMensagem(declaracao.getContribuinte().getNomeContribuinte());
		ocultarBotaoMensagem(declaracao.getContribuinte().getDataNascimento());
		ocultarBotaoMensagem(declaracao.getContribuinte().getCpfConjuge());
		ocultarBotaoMensagem(declaracao.getContribuinte().getCpfInventariante());
		ocultarBotaoMensagem(declaracao.getContribuinte().getNomeInventariante());
		ocultarBotaoMensagem(declaracao.getContribuinte().getCpfRepresentante());
		ocultarBotaoMensagem(declaracao.getContribuinte().getNomeRepresentante());
	}

	/**
	 * Finds the edit component bound to the information and hides its message button; informations
	 * with no bound edit are skipped.
	 */
	private static void ocultarBotaoMensagem(Informacao informacao) {
		JEditCampo editAssociado = (JEditCampo)MapeamentoInformacaoEditCampo.getEditAssociado(informacao);
		if(editAssociado != null)
			editAssociado.getButtonMensagem().setVisible(false);
	}

	public final void acaoCancelar() {
		//não deve fazer nada
	}

	public final String getTituloPopup(){
		return "ITR " + ConstantesGlobais.EXERCICIO;
	}

	public final RetornoValidacao validarImplementado() {

		if(declaracao.getImovel().getPessoaFisica().getConteudoFormatado().equals("1") && getValorOpcaoDoLogico().equals("2")){
			
			boolean passouIsento = ((String)getProximoConteudo()).equals("2");
			
			// Counts as clean only when every field is empty and isento reads NAO. For example, a
			// filled NI with an empty name still gives false.
			boolean todosLimpos = 	declaracao.getContribuinte().getNi().isVazio() &&
										declaracao.getContribuinte().getNomeContribuinte().isVazio() &&
										declaracao.getContribuinte().getDataNascimento().isVazio() &&
										declaracao.getContribuinte().getCpfConjuge().isVazio() &&
										declaracao.getContribuinte().getCpfRepresentante().isVazio() &&
										declaracao.getContribuinte().getNomeRepresentante().isVazio() &&
										declaracao.getContribuinte().getCpfInventariante().isVazio() &&
										declaracao.getContribuinte().getNomeInventariante().isVazio() &&
										declaracao.getImovel().getIsento().getConteudoFormatado().equals(Logico.NAO);

			// A message is returned only when the proposed content is "2" and something is filled.
			// Otherwise the code falls through to hide the buttons and return null.
			if(passouIsento && !todosLimpos){
				//Remontar as informações e limpar o campo
				manterDadosContribuinte = false;
				return new RetornoValidacao(Mensagens.getMensagem("110"));
			}

			
		}else if(declaracao.getImovel().getPessoaFisica().getConteudoFormatado().equals("2") && getValorOpcaoDoLogico().equals("1")){
			
			boolean passouIsento = ((String)getProximoConteudo()).equals("1");
			
			// The type "2" path checks only NI, name, representative data and isento, not the
			// person-only fields.
			boolean todosLimpos = 	declaracao.getContribuinte().getNi().isVazio() &&
										declaracao.getContribuinte().getNomeContribuinte().isVazio() &&
										declaracao.getContribuinte().getCpfRepresentante().isVazio() &&
										declaracao.getContribuinte().getNomeRepresentante().isVazio() &&
										declaracao.getImovel().getIsento().getConteudoFormatado().equals(Logico.NAO);

			if(passouIsento && !todosLimpos){
				//Remontar as informações e limpar o campo
				manterDadosContribuinte = true;
				return new RetornoValidacao(Mensagens.getMensagem("115"));
			}
		}
		
		// Reached whenever no message is returned, so the buttons are hidden even when nothing
		// needs clearing.
		ocultarBotaoMensagem(declaracao.getContribuinte().getNi());
		ocultarBotaoMensagem(declaracao.getContribuinte().getNomeContribuinte());
		ocultarBotaoMensagem(declaracao.getContribuinte().getDataNascimento());
		ocultarBotaoMensagem(declaracao.getContribuinte().getCpfConjuge());
		ocultarBotaoMensagem(declaracao.getContribuinte().getCpfInventariante());
		ocultarBotaoMensagem(declaracao.getContribuinte().getNomeInventariante());
		ocultarBotaoMensagem(declaracao.getContribuinte().getCpfRepresentante());
		ocultarBotaoMensagem(declaracao.getContribuinte().getNomeRepresentante());

		return null;
	}
}
