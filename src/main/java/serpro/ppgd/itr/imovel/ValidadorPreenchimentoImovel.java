package serpro.ppgd.itr.imovel;

import classes.Mensagens;

import serpro.ppgd.itr.declaracao.DeclaracaoITR;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorImpeditivoLogico;

/**
 * Implementa validador para teste de zeramento de dados da seção IMOVEL "ZERAR
 * DADOS"
 * 
 */
public final class ValidadorPreenchimentoImovel
	extends ValidadorImpeditivoLogico {
	/** Referência à declaração ITR do usuario */
	private DeclaracaoITR declaracao = null;
	/** true se imóvel está enquadrado, false caso contrário */
	private boolean enquadrado = true;

	/**
	 * Cria um validador.
	 * 
	 * @param nomeTarefa tarefa ao qual este está ligado.
	 * @param declaracaoAux declaração de ITR
	 */
	public ValidadorPreenchimentoImovel(String nomeTarefa, DeclaracaoITR declaracaoAux) {
		super(nomeTarefa);
		this.declaracao = declaracaoAux;
	}

	/**
	 * Ao se responder para excluir dados, zera as informações dependentes de
	 * UF/Município/Área: utilização, área não utilizada, cálculo do imposto e
	 * atividades pecuária e extrativa
	 */
	public final void acaoOk() {
	    // Everything that depends on UF, município or área is cleared together, so none of it
	    // outlives the enquadramento it was computed under.
	    declaracao.getUtilizacaoImovel().zera();
	    declaracao.getAreaNaoUtilizada().zera();
		declaracao.getCalculoImposto().zeraValores();

		declaracao.getAtividadePecuaria().limpaValoresPreenchidos();
		declaracao.getAtividadeExtrativa().limpaValoresPreenchidos();
	}

	/**
	 * Não deve fazer nada
	 */
	public final void acaoCancelar() {

	}

	public final String getTituloPopup(){
		return "ITR " + ConstantesGlobais.EXERCICIO;
	}

	/**
	 * Valida
	 */
	public final RetornoValidacao validarImplementado() {
		/*
		 * Exige UF, município e área total preenchidos. Pessoa física fora de
		 * pequena gleba e sem condomínio é impedida. Caso contrário, avisa se
		 * houver dados preenchidos que dependem do enquadramento.
		 */

		if (declaracao.getImovel().getUf().isVazio()
			|| declaracao.getImovel().getMunicipio().isVazio()
			|| declaracao.getImovel().getAreaTotal().isVazio()) {
			// Severity 5 blocks the change: the enquadramento cannot be evaluated until UF,
			// município and área total are all filled.
			setSeveridade((byte) 5);
			return new RetornoValidacao(Mensagens.getMensagem("95"));
		}

		// pessoa física e não está na condição de pequena gleba nem em condomínio

			if (declaracao.getImovel().getPessoaFisica().getConteudoFormatado().equals("1")
				&& !declaracao.getImovel().pequenaGleba()
				&& declaracao.getImovel().getPertenceCondominio().getConteudoFormatado().equals(Logico.NAO)) {
				// A pessoa física outside pequena gleba and not in a condomínio is blocked with
				// the same severity 5.
				setSeveridade((byte) 5);
				return new RetornoValidacao(Mensagens.getMensagem("60"));
			}
		

			// The result is stored in the field, so the most recent enquadramento stays available
			// after validation.
			enquadrado = declaracao.getImovel().enquadramento();
			if (enquadrado) {
				  //- Há informação de utilização, cálculo ou atividades? 
				int pendencia = declaracao.getUtilizacaoImovel().isVazio() &&
				            declaracao.getAreaNaoUtilizada().isVazio() &&
							declaracao.getCalculoImposto().isVazio() &&
							declaracao.getAtividadePecuaria().isVazio() &&
							declaracao.getAtividadeExtrativa().isVazio()
										? 0:1;

				// When the imóvel is enquadrado, data in utilização, cálculo or atividades
				// triggers a severity-4 warning the user can confirm.
				if (pendencia != 0){
					setSeveridade((byte) 4);
					return new RetornoValidacao(Mensagens.getMensagem("130"));
				}
		} else {
			// enquadrado = false
			int pendencia =declaracao.getUtilizacaoImovel().isVazio() &&
							declaracao.getAreaNaoUtilizada().isVazio() &&
							declaracao.getCalculoImposto().isVazio()
												?0:1;
			
			if (pendencia != 0){
				setSeveridade((byte) 4);
				return new RetornoValidacao(Mensagens.getMensagem("135"));
			}
		}
		// An empty cálculo is reset to zero values before validation passes.
		if (declaracao.getCalculoImposto().isVazio())
			declaracao.getCalculoImposto().zeraValores();
		return null;
	}
}
