package classes;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.MutableComboBoxModel;

import serpro.ppgd.negocio.ElementoTabela;

/**
 * modelo de combo de elementos de tabela, com filtragem dos itens visíveis pela
 * descrição
 */
public final class ElementoComboBoxModel extends AbstractListModel implements
		MutableComboBoxModel {
	//lista com todos os dados disponíveis (sem filtro)
	private ArrayList allItems = new ArrayList();
	//lista com os dados visíveis a cada momento, podendo mudar via filtro
	private ArrayList visibleItems;
	//valor atualmente selecionado
	private ElementoTabela selectedValue;
	//flag de filtragem (não utilizada)
	private boolean filtering;
	//flag de dados sujos (não utilizada)
	private boolean dirty;

	/**
	 * construtor padrão, com a lista de dados vazia
	 */
	public ElementoComboBoxModel() {
		this.visibleItems = new ArrayList();
		this.filtering = false;
		this.dirty = false;
	}

	/**
	 * construtor que inicializa a lista de dados com a lista de dados disponíveis
	 */
	public ElementoComboBoxModel(List data) {
		//copia a fonte de dados para o objeto
		this.allItems.addAll(data);
		//inicializa a fonte de dados visíveis com a fonte de enviada
		this.visibleItems = new ArrayList();
		// allItems keeps the full list for filtering; visibleItems is the list currently shown.
		this.visibleItems.addAll(data);
		//caso haja algum elemento visível, define este como selecionado
		if (this.getSize() > 0) {
			this.selectedValue = (ElementoTabela) this.getElementAt(0);
		}
	}

	@Override
	public final Object getElementAt(int index) {
		//retorna o elemento na posição da fonte de dados visíveis
		return this.visibleItems.get(index);
	}

	@Override
	public final int getSize() {
		//retorna o tamanho da fonte de dados visíveis
		return this.visibleItems.size();
	}

	@Override
	public final void addElement(Object anObject) {
		//adiciona o elemento somente à fonte de dados visíveis, sem notificar
		this.visibleItems.add((ElementoTabela)anObject);
	}

	@Override
	public final void insertElementAt(Object anObject, int index) {
		//insere o elemento somente na fonte de dados visíveis
		this.visibleItems.add(index, (ElementoTabela)anObject);
		//notifica mudança
		this.fireIntervalAdded(this, index, index);
	}

	@Override
	public final void removeElement(Object anObject) {
		int indice = this.visibleItems.indexOf(anObject);
		//encontrou o item?
		if (indice != -1) {
			//remove incondicionalmente
			this.removeElementAt(indice);
		}
	}

	@Override
	public final void removeElementAt(int index) {
		//encontra o elemento na lista de visíveis
		ElementoTabela el = (ElementoTabela) this.getElementAt(index);
		//se o elemento removido foi selecionado
		if (el == this.selectedValue) {
			//se o elemento é o primeiro indice
			if (index == 0) {
				//seleciona o próximo ou nenhum elemento
				this.setSelectedItem(this.getSize() == 1 ? null : this
						.getElementAt(index + 1));
			} else {
				//seleciona o elemento anterior
				this.setSelectedItem(this.getElementAt(index - 1));
			}
		}
		//remove da fonte de dados visíveis
		this.visibleItems.remove(index);
		//notifica mudança
		this.fireIntervalRemoved(this, index, index);
	}

	@Override
	public final Object getSelectedItem() {
		//retorna o valor definido como selecionado
		return this.selectedValue;
	}

	@Override
	public final void setSelectedItem(Object anObject) {
		ElementoTabela val = null;
		//string?
		if (anObject instanceof String) {
			//encontra o elemento que corresponde a string
			val = this.findByDescription((String) anObject);
		} else {
			//se não, é o elemento em si
			val = (ElementoTabela) anObject;
		}
		//tem diferença com o valor atualmente definido?
		if ((this.selectedValue != null && !this.selectedValue
				.equals(val))
				|| (this.selectedValue == null && val != null)) {
			this.selectedValue = val;
			this.fireContentsChanged(this, -1, -1);
		}
	}

	/**
	 * encontra um elemento determinado por uma descrição
	 * 
	 * 
	 * @return objeto correspondente a descrição ou nulo.
	 */
	public final ElementoTabela findByDescription(String description) {
		//encontra elemento somente para descrições não nulas
		if (description != null && !description.isEmpty()) {
			//percorre todos os visíveis
			for (Iterator i = this.visibleItems.iterator(); i.hasNext();) {
				ElementoTabela e = (ElementoTabela) i.next();
				//encontrou descrição correspondente?
				if (e.getConteudo(1).toLowerCase().equals(
						description.toLowerCase())) {
					return e;
				}
			}
		}
		return null;
	}

	/**
	 * filtra uma substring dentro de cada uma uma das descrições da lista, tanto
	 * no início quanto no meio ou final, ignorando acentos.
	 * 
	 * @param str
	 *          string para busca.
	 */
	public final void filter(String str) {
		//guarda quantidade de dados visíveis antes do filtro
		int oldSize = this.getSize();
		//limpar a fonte de dados visíveis
		this.visibleItems.clear();
		//string de busca válida?
		if (str != null && !str.isEmpty()) {
			//texto de busca convertido para lower case
			String filter = str.toLowerCase();
			//percorre todos os dados de entrada
			for (Iterator i = this.allItems.iterator(); i.hasNext();) {
				ElementoTabela cUndTable = (ElementoTabela) i.next();
				//descrição do elemento convertida para lower case
				String current = cUndTable.getConteudo(1);
				current = current.toLowerCase();
				//descrição contem o texto de busca?
				if (Normalizer.normalize(current, Normalizer.Form.NFD)
						.replaceAll("[^\\p{ASCII}]", "")
						.contains(
								Normalizer.normalize(filter, Normalizer.Form.NFD)
										.replaceAll("[^\\p{ASCII}]", ""))) {
					//adiciona somente se contiver
					this.visibleItems.add(cUndTable);
				}
			}
		} else {
			//não é uma string de busca válida, adiciona tudo (reset)
			this.visibleItems.addAll(this.allItems);
		}
		
		int newSize = this.getSize();
		// Events are sized by the size change. For example, going from 3 to 5 items reports 3..4
		// added and 0..2 changed; when the size stays the same, no event fires.
		if (oldSize < newSize) {
			this.fireIntervalAdded(this, oldSize, newSize-1);
			this.fireContentsChanged(this, 0, oldSize-1);
		} else {
			if (oldSize > newSize) {
				this.fireIntervalRemoved(this, newSize, oldSize-1);
				this.fireContentsChanged(this, 0, newSize-1);
			}
		}
	}
}
