package serpro.ppgd.itr.imovel;

import serpro.ppgd.itr.declaracao.DeclaracaoITR;

/**
 * Validador de atividades que calcula o enquadramento pela área total do
 * imóvel, sem município
 */
public final class ValidadorAtividadesAreaTotal extends ValidadorAtividadesMunicipio {
	public ValidadorAtividadesAreaTotal(String string, DeclaracaoITR declaracaoAux) {
		super(string, declaracaoAux);
	}

	@Override
    protected final boolean enquadramentoComValorInformado() {
		// Passing null as the município makes the enquadramento depend on the área total alone.
		return declaracao.getImovel().enquadramento(declaracao.getImovel().getAreaTotal(), null);
	}
}
