package serpro.ppgd.irpf.dependentes;

import java.util.UUID;

import classes.Mensagens;
import classes.Tabelas;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.IdentificadorDeclaracao;
import serpro.ppgd.irpf.ObservadorEspacosNormalizados;
import serpro.ppgd.irpf.ValidadorDataLimitada;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.CPF;
import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ConstantesGlobais;
import serpro.ppgd.negocio.Data;
import serpro.ppgd.negocio.Logico;
import serpro.ppgd.negocio.ObjetoFicha;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorCPF;

/** A dependent: relationship code, name, birth date and CPF. */
public class Dependente extends ObjetoNegocio implements ObjetoFicha {

	private Codigo codigo = new Codigo(this, "C\u00f3digo", Tabelas.obterCodigosDependentes());

	private Alfa nome = new Alfa(this, "Nome", 60);

	private Data dataNascimento = new Data(this, "Data de nascimento");

	private CPF cpfDependente = new CPF(this, "CPF");

	/** Whether the dependent left the country on the same date as the holder (departure declarations). */
	private Logico indSaidaPaisMesmaData = new Logico(this, "Saiu do pa\u00eds na mesma data do titular");

	/** Tells this dependent from others when CPFs are compared. */
	private String chave = UUID.randomUUID().toString();

	private transient IdentificadorDeclaracao identificadorDeclaracao;

	public Dependente(DeclaracaoIRPF declaracao) {
		identificadorDeclaracao = declaracao.getIdentificadorDeclaracao();
		nome.addObservador(new ObservadorEspacosNormalizados());

		Data limiteFilho = new Data();
		limiteFilho.setConteudo("0101" + (Integer.parseInt(ConstantesGlobais.ANO_BASE) - 24));
		Data limiteConjuge = new Data();
		limiteConjuge.setConteudo("01011900");
		dataNascimento.addValidador(new ValidadorDataLimitada((byte) 3));
		dataNascimento.addValidador(new FilhoDataNascimentoValidacao(this, (byte) 3, limiteFilho));
		dataNascimento.addValidador(new ConjugeDataNascimentoValidacao(this, (byte) 3, limiteConjuge));
		dataNascimento.addValidador(new DependenteIdadeMinimaValidacao(this, (byte) 2, declaracao));
		cpfDependente.addValidador(new ValidadorCPF((byte) 3, Mensagens.getMensagem("dependente_cpf_invalido")));
	}

	public Codigo getCodigo() {
		return codigo;
	}

	public Alfa getNome() {
		return nome;
	}

	public Data getDataNascimento() {
		return dataNascimento;
	}

	public CPF getCpfDependente() {
		return cpfDependente;
	}

	public Logico getIndSaidaPaisMesmaData() {
		return indSaidaPaisMesmaData;
	}

	public String getChave() {
		return chave;
	}

	public void setIdentificadorDeclaracao(IdentificadorDeclaracao identificadorDeclaracao) {
		this.identificadorDeclaracao = identificadorDeclaracao;
	}

	public String getClasseFicha() {
		return "serpro.ppgd.irpf.gui.dependentes.PainelDependentesLista";
	}

	public String getNomeAba() {
		return null;
	}
}
