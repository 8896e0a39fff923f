package serpro.ppgd.itr.demaiscondominos;

import classes.Mensagens;

import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.NI;
import serpro.ppgd.negocio.ObjetoNegocio;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNI;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

/** One of the other co-owners of the property: CPF or CNPJ, name and share (%). */
public class Condomino extends ObjetoNegocio {

	private NI ni = new NI(this, "CPF ou CNPJ");

	private Alfa nome = new Alfa(this, "Nome da Pessoa Física ou Nome Empresarial", 60);

	private Valor percentual = new Valor(this, "Percentual (%)", 3, 2);

	public Condomino() {
		ni.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("condomino_ni_obrigatorio")));
		ni.addValidador(new ValidadorNI((byte) 3, Mensagens.getMensagem("ni_invalido")));
		nome.addValidador(new ValidadorNaoNulo((byte) 3, Mensagens.getMensagem("condomino_nome_obrigatorio")));
		percentual.addValidador(new ValidadorDefault((byte) 3) {
			@Override
			public RetornoValidacao validarImplementado() {
				if (percentual.isVazio()) {
					return new RetornoValidacao(Mensagens.getMensagem("condomino_percentual_obrigatorio"), getSeveridade());
				}
				if (percentual.comparacao(">", "100")) {
					return new RetornoValidacao(Mensagens.getMensagem("percentual_maior_cem"), getSeveridade());
				}
				return null;
			}
		});
		setFicha("Demais Condôminos");
	}

	public NI getNi() {
		return ni;
	}

	public Alfa getNome() {
		return nome;
	}

	public Valor getPercentual() {
		return percentual;
	}
}
