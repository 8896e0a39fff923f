package serpro.ppgd.itr.imovel;

import java.util.ArrayList;
import java.util.List;

import classes.Mensagens;
import classes.TabelaRegistry;

import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.InformacaoMascarada;
import serpro.ppgd.itr.ObjetoNegocioITR;
import serpro.ppgd.itr.ValorNumericoFixo;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CEP;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Ficha "Dados do Imóvel Rural" (Diac). The property's name is the one kept in the declaration's
 * identifier. The location column of the chosen municipality gives the limits of the pequena gleba
 * and of the enquadramento (the area above which the livestock and extractive indices apply).
 */
public class Imovel extends ObjetoNegocioITR implements ObjetoFicha {

	/** Options of pessoaFisica. */
	public static final String PESSOA_FISICA = "1";

	public static final String PESSOA_JURIDICA = "2";

	/** Options of houveModificacaoDados; "3" is also written when the question is not asked. */
	public static final String MODIFICACAO_SIM = "1";

	public static final String MODIFICACAO_NAO = "3";

	private transient IdentificadorDeclaracao identificador;

	private Alfa nomeImovel;

	private ValorNumericoFixo areaTotal = new ValorNumericoFixo(this, "Área Total do Imóvel (ha)");

	private InformacaoMascarada codigoIncra = new InformacaoMascarada(this, "Código do Imóvel no Incra");

	private Codigo tipoLogradouro = new Codigo(this, "Tipo de Logradouro", TabelaRegistry.getTabela("tiposLogradouro"));

	private Alfa logradouro = new Alfa(this, "Endereço do Imóvel", 40);

	private Alfa distrito = new Alfa(this, "Distrito", 20);

	private CEP cep = new CEP(this, "CEP");

	Codigo uf = new Codigo(this, "UF", TabelaRegistry.getTabela("ufs"));

	Codigo municipio = new Codigo(this, "Município", new ArrayList<ElementoTabela>());

	Alfa nomeMunicipio = new Alfa(this, "Nome do Município");

	private Logico isento = new Logico(this, "Imóvel imune ou isento do ITR");

	private Alfa motivoIsencao = new Alfa(this, "Motivo da imunidade ou isenção", 1);

	private Logico pertenceCondominio = new Logico(this, "O imóvel pertence a condomínio");

	private Logico pessoaFisica = new Logico(this, "Tipo de contribuinte");

	private Logico houveModificacaoDados = new Logico(this, "Houve alteração nos dados cadastrais do imóvel");

	public Imovel(IdentificadorDeclaracao identificador) {
		this.identificador = identificador;
		nomeImovel = identificador.getNomeImovel();
		pessoaFisica.getOpcoes().clear();
		pessoaFisica.addOpcao(PESSOA_FISICA, "Pessoa Física");
		pessoaFisica.addOpcao(PESSOA_JURIDICA, "Pessoa Jurídica");
		houveModificacaoDados.getOpcoes().clear();
		houveModificacaoDados.addOpcao(MODIFICACAO_SIM, Logico.LABEL_SIM);
		houveModificacaoDados.addOpcao(MODIFICACAO_NAO, Logico.LABEL_NAO);
		isento.setConteudo(Logico.NAO);
		pertenceCondominio.setConteudo(Logico.NAO);
		pessoaFisica.setConteudo(PESSOA_FISICA);

		// The município list follows the UF, and the município's name (without accents) follows
		// the município.
		uf.addObservador(new ObservadorMunicipioPorUf(this));
		municipio.addObservador(new ObservadorNomeMunicipio(this));

		nomeImovel.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("imovel_nome_obrigatorio")));
		uf.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("imovel_uf_obrigatoria")));
		municipio.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("imovel_municipio_obrigatorio")));
		pessoaFisica.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("imovel_tipo_pessoa_obrigatorio")));
		cep.addValidador(new ValidadorCepMunicipio(this, (byte) 2));
		motivoIsencao.addValidador(new ValidadorDefault((byte) 3) {
			@Override
			public RetornoValidacao validarImplementado() {
				// An imune or isento property must say why (one of the letters A to E).
				if (isento.asString().equals(Logico.SIM) && " ABCDE".indexOf(motivoIsencao.asString().trim()) <= 0) {
					return new RetornoValidacao(Mensagens.getMensagem("imovel_motivo_isencao_obrigatorio"), getSeveridade());
				}
				return null;
			}
		});
		setFicha("Dados do Imóvel Rural");
	}

	/** True when the area and the municipality put the property under the livestock and extractive indices. */
	public boolean enquadramento() {
		return enquadramento(areaTotal, municipio.getElementoTabela());
	}

	/**
	 * True when the area is above the limit of the municipality's region: 1.000 ha in the Amazônia
	 * Ocidental and the Pantanal, 500 ha in the Amazônia Oriental and the Polígono das Secas, 200 ha
	 * elsewhere. Without a municipality the property is not enquadrado.
	 */
	public boolean enquadramento(Valor area, ElementoTabela elementoMunicipio) {
		if (elementoMunicipio == null) {
			return false;
		}
		String localizacao = elementoMunicipio.getConteudo(3).trim();
		String limite = "1".equals(localizacao) ? "1000" : "2".equals(localizacao) ? "500" : "200";
		return area.comparacao(">", limite);
	}

	/**
	 * True when the area is at most the pequena gleba of the municipality's region: 100 ha in the
	 * Amazônia Ocidental and the Pantanal, 50 ha in the Amazônia Oriental and the Polígono das Secas,
	 * 30 ha elsewhere.
	 */
	public boolean pequenaGleba() {
		ElementoTabela elementoMunicipio = municipio.getElementoTabela();
		if (elementoMunicipio == null || areaTotal.isVazio()) {
			return false;
		}
		String localizacao = elementoMunicipio.getConteudo(3).trim();
		String limite = "1".equals(localizacao) ? "100" : "2".equals(localizacao) ? "50" : "30";
		return areaTotal.comparacao("<=", limite);
	}

	/** The sheet also shows the NIRF and, for a retificadora, the previous receipt number. */
	@Override
	protected List recuperarListaCamposPendencia() {
		List lista = super.recuperarListaCamposPendencia();
		if (identificador.getNirf() != null) {
			lista.add(identificador.getNirf());
			lista.add(identificador.getNumeroReciboDeclaracaoAnterior());
		}
		return lista;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.itr.gui.imovel.PainelImovel";
	}

	public String getNomeAba() {
		return null;
	}

	public Alfa getNomeImovel() {
		return nomeImovel;
	}

	public ValorNumericoFixo getAreaTotal() {
		return areaTotal;
	}

	public InformacaoMascarada getCodigoIncra() {
		return codigoIncra;
	}

	public Codigo getTipoLogradouro() {
		return tipoLogradouro;
	}

	public Alfa getLogradouro() {
		return logradouro;
	}

	public Alfa getDistrito() {
		return distrito;
	}

	public CEP getCep() {
		return cep;
	}

	public Codigo getUf() {
		return uf;
	}

	public Codigo getMunicipio() {
		return municipio;
	}

	public Alfa getNomeMunicipio() {
		return nomeMunicipio;
	}

	public Logico getIsento() {
		return isento;
	}

	public Alfa getMotivoIsencao() {
		return motivoIsencao;
	}

	public Logico getPertenceCondominio() {
		return pertenceCondominio;
	}

	public Logico getPessoaFisica() {
		return pessoaFisica;
	}

	public Logico getHouveModificacaoDados() {
		return houveModificacaoDados;
	}
}
