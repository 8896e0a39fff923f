package serpro.ppgd.irpf;

import serpro.ppgd.negocio.Observador;

/**
 * Choosing "Dependente" as the beneficiary of an income line of a non-identified source empties
 * the beneficiary CPF, to be filled with the dependent's; any other type puts the holder's CPF in
 * it (as ObservadorTipoDependente does for the transfers quadro).
 */
final class ObservadorTipoBeneficiarioRendimentosNI extends Observador {

	private final ItemQuadroRendimentosNI item;

	private final DeclaracaoIRPF declaracao;

	ObservadorTipoBeneficiarioRendimentosNI(ItemQuadroRendimentosNI item, DeclaracaoIRPF declaracao) {
		this.item = item;
		this.declaracao = declaracao;
	}

	@Override
	public void notifica(Object origem, String nomeCampo, Object antigo, Object novo) {
		if (ItemQuadroRendimentosNI.TIPO_DEPENDENTE.equals(novo)) {
			item.getCpfBeneficiario().clear();
			item.getCpfBeneficiario().setReadOnly(true);
			item.getCpfBeneficiario().setHabilitado(true);
		} else {
			item.getCpfBeneficiario().setConteudo(declaracao.getIdentificadorDeclaracao().getCpf());
			item.getCpfBeneficiario().setReadOnly(false);
			item.getCpfBeneficiario().setHabilitado(false);
		}
	}
}
