package serpro.ppgd.irpf.contribuinte;

import classes.Mensagens;
import classes.Tabelas;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ObservadorAnoDoisDigitos;
import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CEP;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;

/**
 * The holder's identification: birth date, electoral title, nature of occupation and principal
 * occupation, address in Brazil or abroad, and whether the declaration rectifies another one
 * (whose receipt numbers the declaration identifier holds).
 */
public class Contribuinte extends ObjetoNegocio implements ObjetoFicha {

	private Data dataNascimento = new Data(this, "Data de nascimento");

	private Alfa tituloEleitor = new Alfa(this, "T\u00edtulo eleitoral", 13);

	Codigo naturezaOcupacao = new Codigo(this, "Natureza da ocupa\u00e7\u00e3o", Tabelas.obterNaturezasOcupacao());

	Codigo ocupacaoPrincipal = new Codigo(this, "Ocupa\u00e7\u00e3o principal", Tabelas.obterOcupacoesPrincipais());

	private Logico deficiente = new Logico(this, "Doen\u00e7a grave ou deficiente f\u00edsico ou mental");

	/** The identifier's field, typed on this ficha. */
	private Logico enderecoDiferente;

	Logico exterior = new Logico(this, "Residente no exterior");

	private Codigo tipoLogradouro = new Codigo(this, "Tipo de logradouro", Tabelas.obterTiposLogradouro());

	Alfa logradouro = new Alfa(this, "Logradouro", 40);

	private Alfa numero = new Alfa(this, "N\u00famero", 6);

	Alfa complemento = new Alfa(this, "Complemento", 21);

	private Alfa bairro = new Alfa(this, "Bairro/Distrito", 19);

	Codigo uf = new Codigo(this, "UF", Tabelas.obterTabela(0));

	Codigo municipio = new Codigo(this, "Munic\u00edpio", null);

	private CEP cep = new CEP(this, "CEP");

	Codigo pais = new Codigo(this, "Pa\u00eds", Tabelas.obterPaises());

	Alfa logradouroExt = new Alfa(this, "Logradouro", 40);

	private Alfa numeroExt = new Alfa(this, "N\u00famero", 6);

	Alfa complementoExt = new Alfa(this, "Complemento", 21);

	private Alfa bairroExt = new Alfa(this, "Bairro/Distrito", 19);

	private Alfa cidade = new Alfa(this, "Cidade", 40);

	private Alfa codigoExterior = new Alfa(this, "C\u00f3digo postal", 10);

	private Alfa cepExt = new Alfa(this, "CEP", 10);

	private Alfa ddi = new Alfa(this, "DDI", 4);

	Alfa ddd = new Alfa(this, "DDD", 4);

	private Alfa telefone = new Alfa(this, "Telefone", 9);

	private Alfa anoObito = new Alfa(this, "Ano do \u00f3bito", 4);

	private CPF cpfMeeiro = new CPF(this, "CPF do c\u00f4njuge meeiro");

	/** The identifier's fields: the rectification and the receipt numbers are typed on this ficha. */
	private Logico declaracaoRetificadora;

	private Alfa numReciboDecRetif;

	private Alfa numeroReciboDecAnterior;

	public Contribuinte(DeclaracaoIRPF declaracao) {
		IdentificadorDeclaracao id = declaracao.getIdentificadorDeclaracao();
		declaracaoRetificadora = id.getDeclaracaoRetificadora();
		enderecoDiferente = id.getEnderecoDiferente();
		numReciboDecRetif = id.getNumReciboDecRetif();
		numeroReciboDecAnterior = id.getNumeroReciboDecAnterior();

		setFicha("Identifica\u00e7\u00e3o do Contribuinte");
		exterior.setConteudo(Logico.NAO);
		enderecoDiferente.setConteudo(Logico.NAO);
		deficiente.setConteudo(Logico.NAO);
		pais.setConteudo("105");
		uf.setColunaFiltro(1);

		declaracaoRetificadora.addObservador(new RetificacaoObserver(this));

		dataNascimento.addValidador(new DataNascimentoBrancoValidator(this, (byte) 3));
		dataNascimento.addValidador(new ExercicioValidator((byte) 3));
		tituloEleitor.addValidador(new TituloEleitorValidator(this, (byte) 3));

		naturezaOcupacao.addObservador(new NaturezaOcupacaoZeroPadObserver(this));
		naturezaOcupacao.addObservador(new OcupacaoPrincipalObserver(this));
		naturezaOcupacao.addValidador(new NaturezaOcupacaoValidator(this, (byte) 3));
		ocupacaoPrincipal.addObservador(new OcupacaoPrincipalPadObserver(this));
		ocupacaoPrincipal.addValidador(new OcupacaoPrincipalValidator(this, (byte) 3));
		ocupacaoPrincipal.addValidador(new OcupacaoPrincipalDesnecessariaValidator(this, (byte) 2));

		exterior.addObservador(new PaisDddObserver(this));
		pais.addObservador(new PaisDefaultObserver(this));
		pais.addValidador(new PaisExteriorBrancoValidator(this, (byte) 3));
		pais.addValidador(new PaisCodigoValidator(this, (byte) 3, Mensagens.getMensagem("pais_invalido")));

		uf.addObservador(new ObservadorMunicipioPorUf(this));
		municipio.addObservador(new ReciboSequenciaObserver(municipio, uf, cep));

		logradouro.addObservador(new ObservadorEspacosNormalizados());
		logradouro.addValidador(new EnderecoBrancoValidator(this, (byte) 3));
		bairro.addObservador(new ObservadorEspacosNormalizados());
		bairro.addValidador(new ExteriorNaoValidator(this, (byte) 3));
		uf.addValidador(new CodigoNaoExteriorValidator(this, (byte) 3, Mensagens.getMensagem("uf_branco")));
		municipio.addValidador(new MunicipioBrancoValidator(this, (byte) 3));
		cep.addValidador(new NaoExteriorValidator(this, (byte) 3, Mensagens.getMensagem("cep_branco")));
		cep.addValidador(new CepBrasilValidator(this, (byte) 3));
		cep.addValidador(new CepZeroValidator(this, (byte) 3));
		ddd.addValidador(new DddUmDigitoValidator(this, (byte) 3));
		telefone.addValidador(new RepeatedDigitsValidator((byte) 2));

		logradouroExt.addObservador(new ObservadorEspacosNormalizados());
		logradouroExt.addValidador(new EnderecoExteriorBrancoValidator(this, (byte) 3));
		cidade.addObservador(new ObservadorEspacosNormalizados());
		cidade.addValidador(new CidadeExteriorValidator(this, (byte) 3));
		codigoExterior.addValidador(new CodigoExteriorValidator(this, (byte) 3));
		telefone.addValidador(new ExteriorRepeatedDigitsValidator(this, (byte) 2));

		if (id.isEspolio()) {
			anoObito.addObservador(new ObservadorAnoDoisDigitos(ConstantesGlobais.ANO_BASE));
			anoObito.addValidador(new AnoObitoValidator(this, (byte) 3));
			cpfMeeiro.addValidador(new CpfMeeiroValidator(this, (byte) 3));
		}
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.contribuinte.PainelContribuinte";
	}

	public String getNomeAba() {
		return null;
	}

	public Data getDataNascimento() {
		return dataNascimento;
	}

	public Alfa getTituloEleitor() {
		return tituloEleitor;
	}

	public Codigo getNaturezaOcupacao() {
		return naturezaOcupacao;
	}

	public Codigo getOcupacaoPrincipal() {
		return ocupacaoPrincipal;
	}

	public Logico getDeficiente() {
		return deficiente;
	}

	public Logico getEnderecoDiferente() {
		return enderecoDiferente;
	}

	public Logico getExterior() {
		return exterior;
	}

	public Alfa getLogradouro() {
		return logradouro;
	}

	public Alfa getNumero() {
		return numero;
	}

	public Alfa getComplemento() {
		return complemento;
	}

	public Alfa getBairro() {
		return bairro;
	}

	public Codigo getUf() {
		return uf;
	}

	public Codigo getMunicipio() {
		return municipio;
	}

	public CEP getCep() {
		return cep;
	}

	public Codigo getPais() {
		return pais;
	}

	public Alfa getCidade() {
		return cidade;
	}

	public Alfa getDdd() {
		return ddd;
	}

	public Alfa getTelefone() {
		return telefone;
	}

	public Alfa getAnoObito() {
		return anoObito;
	}

	public Logico getDeclaracaoRetificadora() {
		return declaracaoRetificadora;
	}

	public Alfa getNumReciboDecRetif() {
		return numReciboDecRetif;
	}

	public Alfa getNumeroReciboDecAnterior() {
		return numeroReciboDecAnterior;
	}
}
