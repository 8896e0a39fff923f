package serpro.ppgd.irpf.gui.rendpj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static serpro.ppgd.Testes.digitar;

import org.junit.jupiter.api.Test;

import serpro.ppgd.Testes;
import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendpj.RendPJTitular;

/** The income PJ ficha edits the open declaration: an income typed in its detail shows in its list. */
class PainelFichasRendimentosTest {

	@Test
	void rendimentoPJDoTitularDigitadoNoDetalheEntraNosTotais() {
		DeclaracaoIRPF declaracao = Testes.abrir();
		PainelDadosRendPJ ficha = new PainelDadosRendPJ("Titular");
		PainelRendPJLista lista = (PainelRendPJLista) ficha.abaTitular.getLista();
		lista.incluir(null);
		RendPJTitular rend = (RendPJTitular) declaracao.getColecaoRendPJTitular().recuperarLista().get(0);
		PainelRendPJDetalhe detalhe = new PainelRendPJDetalhe(rend);
		digitar(detalhe.campoNiFonte, "11222333000181");
		digitar(detalhe.campoRendimentos, "50.000,00");

		ficha.refresh();
		assertEquals(1, lista.getOptions().getRowCount());
		assertEquals("11.222.333/0001-81", lista.getOptions().getModel().getValueAt(0, 2));
		assertEquals("50.000,00", rend.getRendRecebidoPJ().formatado());
	}
}
