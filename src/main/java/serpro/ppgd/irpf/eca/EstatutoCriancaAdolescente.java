package serpro.ppgd.irpf.eca;

import java.util.ArrayList;
import java.util.List;

import classes.Tabelas;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CNPJ;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.util.PreenchedorCodigo;

/**
 * A donation made in the declaration to a fund for children and adolescents (ECA): the national
 * fund, a state fund or a municipal fund, whose CNPJ follows the choice.
 */
public class EstatutoCriancaAdolescente extends ObjetoNegocio implements ObjetoFicha {

	/** UFs with no municipal fund that takes donations in the declaration. */
	public static final List<String> estadosSemFundoMunicipal = new ArrayList<String>();

	static {
		List<String> comFundo = new ArrayList<String>();
		for (Object uf : Tabelas.obterUfsFundoMunicipal(0)) {
			comFundo.add(((ElementoTabela) uf).getConteudo(0));
		}
		for (Object uf : Tabelas.obterTabela(0)) {
			String sigla = ((ElementoTabela) uf).getConteudo(0);
			if (!comFundo.contains(sigla)) {
				estadosSemFundoMunicipal.add(sigla);
			}
		}
	}

	Codigo tipoFundo = new Codigo(this, "Tipo do fundo", null);

	Codigo uf = new Codigo(this, "UF", new ArrayList());

	Codigo municipio = new Codigo(this, "Munic\u00edpio", new ArrayList());

	CNPJ cnpjFundo = new CNPJ(this, "CNPJ do fundo");

	Alfa nomeMunicipio = new Alfa(this, "Nome do munic\u00edpio", 60);

	private Valor valor = new Valor(this, "Valor");

	public EstatutoCriancaAdolescente(ColecaoEstatutoCriancaAdolescente doacoes) {
		PreenchedorCodigo tipos = new PreenchedorCodigo(tipoFundo);
		tipos.add("N").add("Nacional").EOL();
		tipos.add("E").add("Estadual").EOL();
		tipos.add("M").add("Municipal").EOL();
		tipos.aplicaAlteracoes();
		cnpjFundo.setReadOnly(true);
		nomeMunicipio.setReadOnly(true);
		uf.setReadOnly(true);
		municipio.setReadOnly(true);

		tipoFundo.addObservador(new FundTypeChangeObserver(this));
		tipoFundo.addObservador(new UfListObserver(this));
		uf.addObservador(new MunicipioListObserver(this));
		uf.addObservador(new StateFundCnpjObserver(this));
		municipio.addObservador(new CityFundDataObserver(this));

		tipoFundo.addValidador(new RequiredFieldValidator(this, (byte) 3));
		uf.addValidador(new StateOrCityFundValidator(this, (byte) 3));
		municipio.addValidador(new CityFundValidator(this, (byte) 3));
		cnpjFundo.addValidador(new DuplicateFundDonationValidator(this, (byte) 3, doacoes));
	}

	public Codigo getTipoFundo() {
		return tipoFundo;
	}

	public Codigo getUf() {
		return uf;
	}

	public Codigo getMunicipio() {
		return municipio;
	}

	public CNPJ getCnpjFundo() {
		return cnpjFundo;
	}

	public Alfa getNomeMunicipio() {
		return nomeMunicipio;
	}

	public Valor getValor() {
		return valor;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.eca.PainelEstatutoCriancaAdolescenteLista";
	}

	public String getNomeAba() {
		return null;
	}
}
