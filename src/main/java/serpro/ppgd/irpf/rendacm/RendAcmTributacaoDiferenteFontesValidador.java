package serpro.ppgd.irpf.rendacm;

import classes.Mensagens;

import java.util.List;

import serpro.ppgd.negocio.Colecao;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Critica opções de tributação diferentes entre as fichas da mesma pessoa física que possuem fonte pagadora
 * informada.
 */
final class RendAcmTributacaoDiferenteFontesValidador extends ValidadorDefault {

	private RendAcmTitular titular;

	RendAcmTributacaoDiferenteFontesValidador(RendAcmTitular titular,
			byte severidade) {

		super((byte) 3);
		this.titular = titular;
	}

	/**
	 * Flags this record when its tax option differs from any other record of the same person that
	 * also has a payer and a filled option other than "V". The payer itself need not match. The
	 * record meets itself in the loop with an equal option, so that pass never fails.
	 */
	public final RetornoValidacao validarImplementado() {

		setMensagemValidacao(Mensagens
				.getMensagem("rendacm_opcao_tributacao_diferente_fontes_diferentes"));

		String niFontePagadora = titular.getNiFontePagadora()
				.naoFormatado();
		String opcaoTributacao = getInformacao().naoFormatado();
		if (null != niFontePagadora && !niFontePagadora.trim().isEmpty()) {
			if (null != opcaoTributacao && !opcaoTributacao.trim().isEmpty()
					&& !opcaoTributacao.equals("V")) {

				// Obtem as fichas da coleção a que este titular ou dependente pertence
				Colecao fichas = (Colecao) titular.weakColecao.get();

				for (ObjetoNegocio objetoFicha : (List<ObjetoNegocio>) (List) fichas.itens()) {
					RendAcmTitular ficha = (RendAcmTitular) objetoFicha;

					// o NiFontePagadora e a opcãoTributacao devem ser obtidos
					// de titular ou dependente
					String dadoFichaNi = ficha.getNiFontePagadora()
							.naoFormatado();
					String dadoFichaOpcao = ficha.getOpcaoTributacao()
							.naoFormatado();

					if (null != dadoFichaNi && !dadoFichaNi.trim().isEmpty()
							&& null != dadoFichaOpcao
							&& !dadoFichaOpcao.trim().isEmpty()
							&& !dadoFichaOpcao.equals("V")) {
						// Para dependentes, compara apenas fichas do mesmo CPF
						boolean mesmoDependente = true;
						if (this.titular instanceof RendAcmDependente) {
							RendAcmDependente dependente = (RendAcmDependente) this.titular;
							// This cast relies on every item in a dependent's collection being a
							// RendAcmDependente. Only records with the same dependent CPF are
							// compared.
							RendAcmDependente dependenteFicha = (RendAcmDependente) ficha;
							mesmoDependente = dependente.getCpfDependente().naoFormatado()
									.equals(dependenteFicha.getCpfDependente().naoFormatado());
						}

						// a opção não pode ser diferente para a mesma pessoa
						if (!opcaoTributacao.equals(dadoFichaOpcao) && mesmoDependente) {
							return new RetornoValidacao(
									getMensagemValidacao(),
									this.getSeveridade());
						}
					}
				}
			}
		}
		return null;
	}

}
