package serpro.ppgd.irpf.alimentandos;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.negocio.Colecao;

/** The Alimentandos ficha. */
public class Alimentandos extends Colecao {

	public Alimentandos(DeclaracaoIRPF declaracao) {
		super(Alimentando.class.getName());
		setFicha("Alimentandos");
	}

	/** True when an alimentando has this name. */
	public boolean isExisteNome(String nome) {
		return contaNome(nome) > 0;
	}

	/** True when more than one alimentando has this name. */
	public boolean isNomeDuplicado(String nome) {
		return contaNome(nome) > 1;
	}

	private int contaNome(String nome) {
		int quantos = 0;
		for (Alimentando alimentando : (List<Alimentando>) (List) recuperarLista()) {
			if (!nome.trim().isEmpty() && alimentando.getNome().naoFormatado().equals(nome)) {
				quantos++;
			}
		}
		return quantos;
	}
}
