package serpro.ppgd.irpf.bens;

import java.util.Arrays;
import java.util.List;

import classes.Tabelas;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CEP;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;

/**
 * An asset or right: its code, description and country, its value at the end of the previous and
 * of the current year, and, for real estate, where it lies and its registry. In an estate
 * declaration the heirs' shares of it are listed too.
 */
public class Bem extends ObjetoNegocio implements ObjetoFicha {

	/** The real estate is registered at a notary's office. */
	public static final String IMOVEL_REGISTRADO_SIM = "1";

	/** Codes of real estate. */
	private static final List<String> CODIGOS_IMOVEIS = Arrays.asList("11", "12", "13", "14", "15", "16", "17", "18", "19");

	/** Real estate that is registered on its own (not buildings or improvements on other land). */
	private static final List<String> CODIGOS_IMOVEIS_REGISTRAVEIS = Arrays.asList("11", "12", "13", "14", "15", "18", "19");

	transient IdentificadorDeclaracao id;

	private Codigo codigo = new Codigo(this, "C\u00f3digo", Tabelas.obterCodigosBens());

	private Alfa discriminacao = new Alfa(this, "Discrimina\u00e7\u00e3o", 512);

	private Codigo pais = new Codigo(this, "Pa\u00eds", Tabelas.obterPaises());

	private Alfa nomePais = new Alfa(this, "Nome do pa\u00eds", 60);

	Valor valorExercicioAnterior = new Valor(this, "Situa\u00e7\u00e3o em 31/12 do ano anterior");

	Valor valorExercicioAtual = new Valor(this, "Situa\u00e7\u00e3o em 31/12 do ano-calend\u00e1rio");

	private Alfa logradouro = new Alfa(this, "Logradouro", 40);

	private Alfa numero = new Alfa(this, "N\u00famero", 6);

	private Alfa complemento = new Alfa(this, "Complemento", 21);

	private Alfa bairro = new Alfa(this, "Bairro/Distrito", 19);

	Codigo uf = new Codigo(this, "UF", Tabelas.obterTabela(0));

	Codigo municipio = new Codigo(this, "Munic\u00edpio", null);

	Alfa nomeMunicipio = new Alfa(this, "Nome do munic\u00edpio", 60);

	private CEP cep = new CEP(this, "CEP");

	private Alfa registrado = new Alfa(this, "Registrado em cart\u00f3rio");

	private Alfa matricula = new Alfa(this, "Matr\u00edcula", 20);

	private Alfa nomeCartorio = new Alfa(this, "Nome do cart\u00f3rio", 60);

	ColecaoItemPercentualParticipacaoInventario participacoesInventario = new ColecaoItemPercentualParticipacaoInventario();

	public Bem(DeclaracaoIRPF declaracao) {
		id = declaracao.getIdentificadorDeclaracao();
		pais.setConteudo("105");
		nomeMunicipio.setReadOnly(true);
		nomePais.setReadOnly(true);
		discriminacao.addObservador(new ObservadorEspacosNormalizados());

		codigo.addObservador(new ObservadorHabilitaCamposImovel(this));
		pais.addObservador(new ObservadorHabilitaCamposImovel(this));
		pais.addObservador(new ObservadorNomePais(this));
		uf.addObservador(new ObservadorMunicipiosUf(this));
		municipio.addObservador(new ObservadorNomeMunicipio(this));

		pais.addValidador(new ValidadorPaisCodigoBem(this, (byte) 3));
		logradouro.addValidador(new ValidadorImovelEspolioBrasil((byte) 2, id, this));
		uf.addValidador(new ValidadorImovelEspolioBrasil((byte) 2, id, this));
		municipio.addValidador(new ValidadorImovelEspolioBrasil((byte) 2, id, this));
		cep.addValidador(new ValidadorCepEspolio(this, (byte) 2));
		registrado.addValidador(new ValidadorCartorioEspolio(this, (byte) 2));
		matricula.addValidador(new ValidadorInformacaoRegistroEspolio(this, (byte) 3));
		nomeCartorio.addValidador(new ValidadorInformacaoRegistroEspolio(this, (byte) 3));
		if (id.isEspolio()) {
			valorExercicioAtual.addValidador(new ValidadorPercentualTotalBem(this, (byte) 3));
			discriminacao.addValidador(new ValidadorNiItensInventario(this, (byte) 3));
		}
		habilitaCamposBemImovel();
		habilitaCamposLocalizacaoImovel();
	}

	/** True for real estate (codes 11 to 19). */
	public boolean isBemImovel() {
		return CODIGOS_IMOVEIS.contains(codigo.naoFormatado());
	}

	/** True for real estate that is registered on its own at a notary's office. */
	public boolean isBemImovelRegistravel() {
		return CODIGOS_IMOVEIS_REGISTRAVEIS.contains(codigo.naoFormatado());
	}

	/** The registry fields apply to registrable real estate only; otherwise they are emptied. */
	public void habilitaCamposBemImovel() {
		boolean registravel = isBemImovelRegistravel();
		for (Alfa campo : new Alfa[] { registrado, matricula, nomeCartorio }) {
			campo.setHabilitado(registravel);
			if (!registravel) {
				campo.clear();
			}
		}
	}

	/** The address fields apply to real estate in Brazil only; otherwise they are emptied. */
	public void habilitaCamposLocalizacaoImovel() {
		boolean noBrasil = isBemImovel() && "105".equals(pais.naoFormatado());
		for (serpro.ppgd.negocio.Informacao campo : new serpro.ppgd.negocio.Informacao[] { logradouro, numero, complemento, bairro, uf,
				municipio, cep }) {
			campo.setHabilitado(noBrasil);
			if (!noBrasil) {
				campo.clear();
			}
		}
	}

	/** A blank asset: nothing typed but the default country. */
	@Override
	public boolean isVazio() {
		for (serpro.ppgd.negocio.Informacao campo : recuperarCamposInformacao()) {
			if (campo != pais && campo != nomePais && !campo.isVazio()) {
				return false;
			}
		}
		return participacoesInventario.isVazio();
	}

	public Codigo getCodigo() {
		return codigo;
	}

	public Alfa getDiscriminacao() {
		return discriminacao;
	}

	public Codigo getPais() {
		return pais;
	}

	public Alfa getNomePais() {
		return nomePais;
	}

	public Valor getValorExercicioAnterior() {
		return valorExercicioAnterior;
	}

	public Valor getValorExercicioAtual() {
		return valorExercicioAtual;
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

	public Alfa getNomeMunicipio() {
		return nomeMunicipio;
	}

	public CEP getCep() {
		return cep;
	}

	public Alfa getRegistrado() {
		return registrado;
	}

	public Alfa getMatricula() {
		return matricula;
	}

	public Alfa getNomeCartorio() {
		return nomeCartorio;
	}

	public ColecaoItemPercentualParticipacaoInventario getParticipacoesInventario() {
		return participacoesInventario;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.bens.PainelBensLista";
	}

	public String getNomeAba() {
		return null;
	}
}
