package serpro.ppgd.itr.contribuinte;

import java.util.ArrayList;

import classes.Mensagens;
import classes.TabelaRegistry;

import serpro.ppgd.itr.IdentificadorDeclaracao;
import serpro.ppgd.itr.ObjetoNegocioITR;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CEP;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCEP;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/**
 * Ficha "Identificação do Contribuinte" (Diac). The NI and the name are the ones kept in the
 * declaration's identifier; the municipality list follows the UF.
 */
public class Contribuinte extends ObjetoNegocioITR implements ObjetoFicha {

	private NI ni;

	private Alfa nomeContribuinte;

	private Data dataNascimento = new Data(this, "Data de Nascimento");

	private CPF cpfConjuge = new CPF(this, "CPF do Cônjuge");

	private Valor particCondominio = new Valor(this, "Participação no Condomínio (%)", 3, 2);

	private Codigo tipoLogradouro = new Codigo(this, "Tipo de Logradouro", TabelaRegistry.getTabela("tiposLogradouro"));

	private Alfa logradouro = new Alfa(this, "Logradouro", 40);

	private Alfa numero = new Alfa(this, "Número", 6);

	private Alfa complemento = new Alfa(this, "Complemento", 21);

	private Alfa bairro = new Alfa(this, "Bairro/Distrito", 19);

	private CEP cep = new CEP(this, "CEP");

	private Codigo uf = new Codigo(this, "UF", TabelaRegistry.getTabela("ufs"));

	private Codigo municipio = new Codigo(this, "Município", new ArrayList<ElementoTabela>());

	private Alfa dddTelefone = new Alfa(this, "DDD", 4);

	private Alfa numeroTelefone = new Alfa(this, "Telefone", 9);

	private CPF cpfInventariante = new CPF(this, "CPF do Inventariante");

	private Alfa nomeInventariante = new Alfa(this, "Nome do Inventariante", 60);

	private CPF cpfRepresentante = new CPF(this, "CPF do Representante Legal");

	private Alfa nomeRepresentante = new Alfa(this, "Nome do Representante Legal", 60);

	private Logico houveModificacaoDados = new Logico(this, "Houve alteração nos dados cadastrais do contribuinte");

	public Contribuinte(IdentificadorDeclaracao identificador) {
		ni = identificador.getNiContribuinte();
		nomeContribuinte = identificador.getNomeContribuinte();
		houveModificacaoDados.getOpcoes().clear();
		houveModificacaoDados.addOpcao("1", Logico.LABEL_SIM);
		houveModificacaoDados.addOpcao("3", Logico.LABEL_NAO);

		// A new UF clears the municipality and offers the UF's municipalities.
		uf.addObservador(new Observador() {
			@Override
			public void notifica(Object origem, String nomePropriedade, Object valorAntigo, Object valorNovo) {
				municipio.clear();
				municipio.setColecaoElementoTabela(TabelaRegistry.getMunicipios(uf.getConteudoAtual(0)));
			}
		});

		nomeContribuinte.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("contribuinte_nome_obrigatorio")));
		logradouro.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("contribuinte_endereco_obrigatorio")));
		uf.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("contribuinte_uf_obrigatoria")));
		municipio.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("contribuinte_municipio_obrigatorio")));
		cep.addValidador(new ValidadorCEP((byte) 3));
		particCondominio.addValidador(new ValidadorDefault((byte) 3) {
			@Override
			public RetornoValidacao validarImplementado() {
				if (particCondominio.comparacao(">", "100")) {
					return new RetornoValidacao(Mensagens.getMensagem("percentual_maior_cem"), getSeveridade());
				}
				return null;
			}
		});
		setFicha("Identificação do Contribuinte");
	}

	public String getClasseFicha() {
		return "serpro.ppgd.itr.gui.contribuinte.PainelContribuinte";
	}

	public String getNomeAba() {
		return null;
	}

	public NI getNi() {
		return ni;
	}

	public Alfa getNomeContribuinte() {
		return nomeContribuinte;
	}

	public Data getDataNascimento() {
		return dataNascimento;
	}

	public CPF getCpfConjuge() {
		return cpfConjuge;
	}

	public Valor getParticCondominio() {
		return particCondominio;
	}

	public Codigo getTipoLogradouro() {
		return tipoLogradouro;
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

	public CEP getCep() {
		return cep;
	}

	public Codigo getUf() {
		return uf;
	}

	public Codigo getMunicipio() {
		return municipio;
	}

	public Alfa getDddTelefone() {
		return dddTelefone;
	}

	public Alfa getNumeroTelefone() {
		return numeroTelefone;
	}

	public CPF getCpfInventariante() {
		return cpfInventariante;
	}

	public Alfa getNomeInventariante() {
		return nomeInventariante;
	}

	public CPF getCpfRepresentante() {
		return cpfRepresentante;
	}

	public Alfa getNomeRepresentante() {
		return nomeRepresentante;
	}

	public Logico getHouveModificacaoDados() {
		return houveModificacaoDados;
	}
}
