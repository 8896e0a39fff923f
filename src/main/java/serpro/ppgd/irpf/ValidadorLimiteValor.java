package serpro.ppgd.irpf;

import java.util.List;

import classes.Mensagens;
import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;
import serpro.ppgd.negocio.Valor;

/**
 * The exempt gains on shares and gold of one beneficiary, summed over the table's lines, must not
 * exceed the yearly limit per CPF.
 */
public final class ValidadorLimiteValor extends ValidadorDefault {

	/** Yearly limit per beneficiary. */
	static final String LIMITE_CPF = "120.000,00";

	private final ItemQuadroGanhosAcoesOuro item;

	private final String chaveMensagem;

	private final ColecaoItemQuadroGanhosAcoesOuro lista;

	public ValidadorLimiteValor(ItemQuadroGanhosAcoesOuro item, String chaveMensagem, ColecaoItemQuadroGanhosAcoesOuro lista) {
		super((byte) 3);
		this.item = item;
		this.chaveMensagem = chaveMensagem;
		this.lista = lista;
	}

	public RetornoValidacao validarImplementado() {
		String cpf = item.getCpfBeneficiario().naoFormatado();
		Valor total = new Valor();
		for (ItemQuadroGanhosAcoesOuro outro : (List<ItemQuadroGanhosAcoesOuro>) (List) lista.recuperarLista()) {
			if (outro.getCpfBeneficiario().naoFormatado().equals(cpf)) {
				total.append('+', outro.getValor());
			}
		}
		if (!lista.recuperarLista().contains(item)) {
			total.append('+', item.getValor());
		}
		if (total.comparacao(">", LIMITE_CPF)) {
			return new RetornoValidacao(Mensagens.getMensagem(chaveMensagem,
					new String[] { item.getCpfBeneficiario().formatado(), LIMITE_CPF }), getSeveridade());
		}
		return null;
	}
}
