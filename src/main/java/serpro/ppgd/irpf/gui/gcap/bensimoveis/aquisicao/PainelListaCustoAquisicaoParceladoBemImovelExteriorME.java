package serpro.ppgd.irpf.gui.gcap.bensimoveis.aquisicao;

import serpro.ppgd.irpf.gui.basica.PainelDemonstrativoIf;
import serpro.ppgd.irpf.negocio.gcap.alienacao.AlienacaoBemImovel;
import serpro.ppgd.irpf.negocio.gcap.aquisicao.ColecaoParcelaAquisicao;

/** Instalments of the acquisition cost of a property abroad bought with money of foreign currency. */
public class PainelListaCustoAquisicaoParceladoBemImovelExteriorME extends PainelListaCustoAquisicaoParceladoBemImovelExteriorAb {

	private static final long serialVersionUID = 1L;

	public PainelListaCustoAquisicaoParceladoBemImovelExteriorME(PainelDemonstrativoIf painelPai, String subTitulo,
			ColecaoParcelaAquisicao parcelas, AlienacaoBemImovel alienacao) {
		super(painelPai, subTitulo, parcelas, alienacao, TableModelParcelaAquisicaoBemImovelExterior.ORIGEM_MOEDA_ESTRANGEIRA);
	}
}
